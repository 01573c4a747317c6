package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Same as {@link #decode(BinaryBitmap, Map)} without hints.
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  /**
   * Locates and decodes an Aztec code in an image. If the first attempt fails, detection is
   * retried once with the other detector setting; if that fails as well, the first failure is thrown.
   *
   * @return the decoded result
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException   if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    // The first attempt's errors are kept so they can take priority if the retry also fails.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    Decoder decoder = new Decoder();
    AztecDetectorResult detectorResult = null;
    ResultPoint[] points = null;
    Detector detector  = new Detector(image.getBlackMatrix());
    DecoderResult decoderResult = null;
    try {
      // The first attempt uses false. Points are read before decoding, so they are always set
      // whenever a decode succeeds.
      detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      decoderResult = decoder.decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }
    // The retry runs only when the first attempt gave no result, using setting true and a fresh
    // Decoder.
    if (decoderResult == null) {
      try {
        detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // When both attempts fail, the first attempt's error is thrown, NotFoundException ahead of
        // FormatException; the retry's own error is thrown only when the first left none.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback resultPointCallback =
        (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (resultPointCallback != null) {
        // points cannot be null here, because both paths assign it before decoding.
        for (ResultPoint point : points) {
          resultPointCallback.foundPossibleResultPoint(point);
        }
      }
    }

    Result result =
        new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(),
            points, BarcodeFormat.AZTEC, System.currentTimeMillis());
    // Byte segments and the error-correction level are added to the metadata only when present.
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
