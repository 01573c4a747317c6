package app.aztec;

import com.google.zxing.ResultPoint;

import m2.f_2;

/**
 * Encapsulates the result of detecting an Aztec code in an image, together with whether
 * the symbol is compact and its number of data blocks and layers.
 */
public final class AztecDetectorResult extends f_2 {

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
  public AztecDetectorResult(m2.b_2 bits, ResultPoint[] points,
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
