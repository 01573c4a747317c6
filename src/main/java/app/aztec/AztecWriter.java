/*
 * Turns a string into an Aztec symbol and draws it into a BitMatrix at least as large as
 * requested. The hint-taking encode reads the charset, error-correction percent and layer count.
 * encodeData checks the format and encodes the string's bytes with the zxing Encoder. renderMatrix
 * then scales the module grid by a whole factor and centers it.
 */
package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Passes null hints, so the defaults set in the other overload apply.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                       BarcodeFormat format,
                                       int width, int height,
                                       Map<EncodeHintType,?> hints) {

    // These defaults hold when hints are null or lack a key: ISO-8859-1 bytes, 33 percent error
    // correction and a layer count of 0 passed straight to the encoder.
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so a Charset or its name both work; an unknown
        // name makes Charset.forName throw.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // An Integer or a numeric String is accepted; any other value makes parseInt throw
        // NumberFormatException.
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeData(contents, format, width, height, charset, eccPercent, layers);
  }

  public static BitMatrix encodeData(String contents,
                                                         BarcodeFormat format,
                                                         int width, int height,
                                                         Charset charset, int eccPercent, int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    // Characters the charset cannot represent are replaced by String.getBytes before encoding.
    AztecCode aztec = Encoder.encode(contents.getBytes(charset),
      eccPercent,
      layers);
    return renderMatrix(aztec, width, height);
  }

  /**
   * Scales the code's matrix by the largest whole factor that fits into the requested size
   * and centers it in the output matrix.
   */
  public static BitMatrix renderMatrix(AztecCode code, int
      width, int height) {
    BitMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The output never shrinks below the symbol, so a requested size smaller than the input gives
    // the input's size with multiple 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // For example, a 15x15 symbol drawn into 100x80 gets multiple min(6, 5) = 5, which draws
    // 75x75. The left padding is (100 - 75) / 2 = 12 and the top padding is (80 - 75) / 2 = 2,
    // with odd leftover pixels going right and bottom.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Each dark module becomes a multiple-by-multiple square of set bits, while light modules
        // stay unset in the fresh matrix.
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }
}
