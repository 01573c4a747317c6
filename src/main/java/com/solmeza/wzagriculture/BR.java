/*
 * Constant variable ids passed to setVariable and property change notices; each name maps to one
 * fixed int.
 */
package com.solmeza.wzagriculture;

/** Data binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
