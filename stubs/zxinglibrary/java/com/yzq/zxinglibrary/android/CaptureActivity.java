// Stand-in for the zxinglibrary scanner (not served; needs a camera): decodes the image named in the start intent with ZXing core and returns its text.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * There is no camera here: the frame it would see is the image at the path in the start extra
 * {@link Constant#INTENT_SCAN_IMAGE}. A code found there is returned as RESULT_OK with
 * {@link Constant#CODED_CONTENT}; no image or no code ends the screen as RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(Constant.INTENT_SCAN_IMAGE);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        boolean barCodes = config == null || config.isDecodeBarCode();
        String text = path == null ? null : decode(BitmapFactory.decodeFile(path), barCodes);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Bar codes are read too unless the config turns them off (then QR codes only). */
    static String decode(Bitmap bitmap, boolean barCodes) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (!barCodes) hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
