/*
 * Holds one history photo as the list reads it, adding to BaseImageBean the upload time, URL, id,
 * note, plate, address and type, all as strings. The getters and setters only read and write the
 * fields.
 */
package com.solmeza.wzagriculture.watercamera.bean;

import com.solmeza.wzagriculture.feedback.bean.BaseImageBean;

/** One saved watermark photo of the history list (createTime "yyyy-MM-dd HH:mm:ss"; photoType "0" check-in, "1" photo). */
public class WaterItemBean extends BaseImageBean {
    /**
     * Every field starts as an empty string rather than null, so a fresh bean reads "" everywhere
     * until set; nothing here checks the time or type format.
     */
    private String createTime = "";
    private String photoUrl = "";
    private String photoId = "";
    private String photoNote = "";
    private String vehicleLicense = "";
    private String photoAddress = "";
    private String photoType = "";

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
    public String getPhotoId() { return photoId; }
    public void setPhotoId(String photoId) { this.photoId = photoId; }
    public String getPhotoNote() { return photoNote; }
    public void setPhotoNote(String photoNote) { this.photoNote = photoNote; }
    public String getVehicleLicense() { return vehicleLicense; }
    public void setVehicleLicense(String vehicleLicense) { this.vehicleLicense = vehicleLicense; }
    public String getPhotoAddress() { return photoAddress; }
    public void setPhotoAddress(String photoAddress) { this.photoAddress = photoAddress; }
    public String getPhotoType() { return photoType; }
    public void setPhotoType(String photoType) { this.photoType = photoType; }
}
