/*
 * Holds int IDs of XML resources, which Resources.getXml(int) opens as an XmlResourceParser.
 */
package com.solmeza.wzagriculture;

public final class R$xml {
  public static final int backup_rules = 2131951616;

  public static final int data_extraction_rules = 2131951617;

  public static final int file_paths = 2131951618;

  private R$xml() {
  }
}
