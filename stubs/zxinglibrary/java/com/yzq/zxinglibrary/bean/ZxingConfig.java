// Stand-in for the zxinglibrary scanner (not served; needs a camera): the scan screen's options.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Only decodeBarCode has an effect in this stub, whereas the library's scan screen also honours
 * the beep, shake and album flags.
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;
    private boolean decodeBarCode = true;
    private boolean showbottomLayout = true;

    public boolean isPlayBeep() { return playBeep; }
    public void setPlayBeep(boolean playBeep) { this.playBeep = playBeep; }
    public boolean isShake() { return shake; }
    public void setShake(boolean shake) { this.shake = shake; }
    public boolean isShowAlbum() { return showAlbum; }
    public void setShowAlbum(boolean showAlbum) { this.showAlbum = showAlbum; }
    public boolean isDecodeBarCode() { return decodeBarCode; }
    public void setDecodeBarCode(boolean decodeBarCode) { this.decodeBarCode = decodeBarCode; }
    public boolean isShowbottomLayout() { return showbottomLayout; }
    public void setShowbottomLayout(boolean showbottomLayout) { this.showbottomLayout = showbottomLayout; }
}
