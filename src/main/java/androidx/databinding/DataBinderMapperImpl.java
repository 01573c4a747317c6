/*
 * Registers the app package's mapper by name, so binding lookups made through this merged mapper
 * also reach the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it hands on to the app's mapper, which the runtime loads
 * by its package name ("com.solmeza.wzagriculture" + ".DataBinderMapperImpl") at the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solmeza.wzagriculture");
  }
}
