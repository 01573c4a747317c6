// Stand-in for the zxinglibrary scanner (not served; needs a camera): the intent keys of the scan screen.
package com.yzq.zxinglibrary.common;

public class Constant {
    /** Result extra: the text of the code read. */
    public static final String CODED_CONTENT = "codedContent";
    /** Start extra: the ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Start extra of this stand-in: path of the image the "camera" sees. */
    public static final String INTENT_SCAN_IMAGE = "scanImage";
}
