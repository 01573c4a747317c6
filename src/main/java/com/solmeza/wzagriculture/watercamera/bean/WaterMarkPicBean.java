/*
 * Holds one logo: its advert id, its picture URL and the selectItem flag the list toggles. The
 * no-arg constructor leaves id and URL null. The two-argument one is what the view models use when
 * they flatten advert groups into logos.
 */
package com.solmeza.wzagriculture.watercamera.bean;

/** A logo picture the watermark can carry (an advert of the logo position, or one the user uploaded). */
public class WaterMarkPicBean {
    private String advertId;
    private String advertPictureUrl;
    /** Whether the logo list shows it as chosen. */
    private boolean selectItem;

    public WaterMarkPicBean() { }

    /**
     * selectItem stays false here too, so a freshly mapped logo is never chosen.
     */
    public WaterMarkPicBean(String advertId, String advertPictureUrl) {
        this.advertId = advertId;
        this.advertPictureUrl = advertPictureUrl;
    }

    public String getAdvertId() { return advertId; }
    public void setAdvertId(String advertId) { this.advertId = advertId; }
    public String getAdvertPictureUrl() { return advertPictureUrl; }
    public void setAdvertPictureUrl(String advertPictureUrl) { this.advertPictureUrl = advertPictureUrl; }
    public boolean getSelectItem() { return selectItem; }
    public void setSelectItem(boolean selectItem) { this.selectItem = selectItem; }
}
