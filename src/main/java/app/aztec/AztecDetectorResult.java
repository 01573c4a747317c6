package app.aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Encapsulates the result of detecting an Aztec code in an image, together with whether
 * the symbol is compact and its number of data blocks and layers.
 */
public final class AztecDetectorResult extends DetectorResult {

  /**
   * Set by the constructor and never changed; the getters below return the same values as these
   * public fields.
   */
  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;

  /**
   * bits and points go to the superclass unchanged.
   */
  public AztecDetectorResult(BitMatrix bits, ResultPoint[] points,
                      boolean compact, int nbDatablocks, int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public int getNbLayers() {
    return nbLayers;
  }

  public boolean isCompact() {
    return compact;
  }

}
