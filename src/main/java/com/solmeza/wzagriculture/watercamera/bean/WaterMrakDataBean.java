/*
 * Keeps one watermark template's settings as a Parcelable. The no-arg constructor gives the
 * defaults a fresh template starts from. The parcel constructor and writeToParcel copy all 24
 * fields in one fixed order, so the two must change together. The getters and setters only read
 * and write the fields, with no check on range or format.
 */
package com.solmeza.wzagriculture.watercamera.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of one watermark template (stored in MMKV as "watermark1/2/3"): which lines show,
 * text and background style (hex alpha "AA" and colour "RRGGBB"), widths, the logo (an advert id),
 * and where the text block and the logo were dragged, upright and turned.
 */
public class WaterMrakDataBean implements Parcelable {
    /**
     * width and logoWidth start at 0 in a new bean; no minimum is applied here.
     */
    private int width;
    /**
     * A new template starts at text size 14.
     */
    private float textSize = 14f;
    /**
     * The colour and alpha strings start as "", not as hex. Nothing in this class checks their
     * format, so a reader gets whatever text was stored.
     */
    private String textColor = "";
    private String textAlpha = "";
    private String backColor = "";
    private String backAlpha = "";
    private int logoWidth;
    /**
     * Logo opacity defaults to 100; no range is enforced here.
     */
    private int logoAlpha = 100;
    /**
     * A new template hides the plate and shows the remark, time, location and logo.
     */
    private boolean isShowPlate;
    private boolean isShowRemark = true;
    private boolean isShowTime = true;
    private boolean isShowLocation = true;
    private boolean isShowLogo = true;
    private String remark = "";
    private String plate = "";
    private String logo = "";
    /**
     * The drag offsets start at 0, meaning no shift. The text block and the logo each have one
     * pair for upright and one horizontal pair for turned, so turning the photo reads a different
     * pair instead of converting one.
     */
    private float translationX;
    private float translationY;
    private float horizontalTranslationX;
    private float horizontalTranslationY;
    private float logotranslationX;
    private float logotranslationY;
    private float logoHorizontalTranslationX;
    private float logoHorizontalTranslationY;

    public WaterMrakDataBean() { }

    /**
     * Reads in exactly the write order: an int, a float, four strings, two ints, five flags, three
     * strings, then eight floats. A parcel carries no field names, so a read out of order yields
     * wrong values rather than an error at that field.
     */
    protected WaterMrakDataBean(Parcel in) {
        width = in.readInt();
        textSize = in.readFloat();
        textColor = in.readString();
        textAlpha = in.readString();
        backColor = in.readString();
        backAlpha = in.readString();
        logoWidth = in.readInt();
        logoAlpha = in.readInt();
        // Each flag arrives as one byte, and any nonzero byte counts as true.
        isShowPlate = in.readByte() != 0;
        isShowRemark = in.readByte() != 0;
        isShowTime = in.readByte() != 0;
        isShowLocation = in.readByte() != 0;
        isShowLogo = in.readByte() != 0;
        // Strings come back null if null was written, so after unparceling they may be null even
        // though the defaults are "".
        remark = in.readString();
        plate = in.readString();
        logo = in.readString();
        translationX = in.readFloat();
        translationY = in.readFloat();
        horizontalTranslationX = in.readFloat();
        horizontalTranslationY = in.readFloat();
        logotranslationX = in.readFloat();
        logotranslationY = in.readFloat();
        logoHorizontalTranslationX = in.readFloat();
        logoHorizontalTranslationY = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeFloat(textSize);
        dest.writeString(textColor);
        dest.writeString(textAlpha);
        dest.writeString(backColor);
        dest.writeString(backAlpha);
        dest.writeInt(logoWidth);
        dest.writeInt(logoAlpha);
        // Each flag is written as a single byte, 1 for true and 0 for false, matching the
        // readByte() != 0 on the way back.
        dest.writeByte((byte) (isShowPlate ? 1 : 0));
        dest.writeByte((byte) (isShowRemark ? 1 : 0));
        dest.writeByte((byte) (isShowTime ? 1 : 0));
        dest.writeByte((byte) (isShowLocation ? 1 : 0));
        dest.writeByte((byte) (isShowLogo ? 1 : 0));
        dest.writeString(remark);
        dest.writeString(plate);
        dest.writeString(logo);
        dest.writeFloat(translationX);
        dest.writeFloat(translationY);
        dest.writeFloat(horizontalTranslationX);
        dest.writeFloat(horizontalTranslationY);
        dest.writeFloat(logotranslationX);
        dest.writeFloat(logotranslationY);
        dest.writeFloat(logoHorizontalTranslationX);
        dest.writeFloat(logoHorizontalTranslationY);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcel looks up this static field to rebuild the bean; newArray backs typed arrays of it.
     */
    public static final Creator<WaterMrakDataBean> CREATOR = new Creator<WaterMrakDataBean>() {
        @Override
        public WaterMrakDataBean createFromParcel(Parcel in) { return new WaterMrakDataBean(in); }

        @Override
        public WaterMrakDataBean[] newArray(int size) { return new WaterMrakDataBean[size]; }
    };

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }
    public String getTextAlpha() { return textAlpha; }
    public void setTextAlpha(String textAlpha) { this.textAlpha = textAlpha; }
    public String getBackColor() { return backColor; }
    public void setBackColor(String backColor) { this.backColor = backColor; }
    public String getBackAlpha() { return backAlpha; }
    public void setBackAlpha(String backAlpha) { this.backAlpha = backAlpha; }
    public int getLogoWidth() { return logoWidth; }
    public void setLogoWidth(int logoWidth) { this.logoWidth = logoWidth; }
    public int getLogoAlpha() { return logoAlpha; }
    public void setLogoAlpha(int logoAlpha) { this.logoAlpha = logoAlpha; }
    public boolean isShowPlate() { return isShowPlate; }
    /** The same flag as isShowPlate (callers read it under both names). */
    public boolean getShowPlate() { return isShowPlate; }
    /**
     * The flag setters drop the "is" of the field name, so the bean properties are showPlate,
     * showRemark and so on.
     */
    public void setShowPlate(boolean showPlate) { this.isShowPlate = showPlate; }
    public boolean isShowRemark() { return isShowRemark; }
    public void setShowRemark(boolean showRemark) { this.isShowRemark = showRemark; }
    public boolean isShowTime() { return isShowTime; }
    public void setShowTime(boolean showTime) { this.isShowTime = showTime; }
    public boolean isShowLocation() { return isShowLocation; }
    public void setShowLocation(boolean showLocation) { this.isShowLocation = showLocation; }
    public boolean isShowLogo() { return isShowLogo; }
    public void setShowLogo(boolean showLogo) { this.isShowLogo = showLogo; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getPlate() { return plate; }
    public void setPlate(String plate) { this.plate = plate; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public float getTranslationX() { return translationX; }
    public void setTranslationX(float translationX) { this.translationX = translationX; }
    public float getTranslationY() { return translationY; }
    public void setTranslationY(float translationY) { this.translationY = translationY; }
    public float getHorizontalTranslationX() { return horizontalTranslationX; }
    public void setHorizontalTranslationX(float x) { this.horizontalTranslationX = x; }
    public float getHorizontalTranslationY() { return horizontalTranslationY; }
    public void setHorizontalTranslationY(float y) { this.horizontalTranslationY = y; }
    public float getLogotranslationX() { return logotranslationX; }
    public void setLogotranslationX(float x) { this.logotranslationX = x; }
    public float getLogotranslationY() { return logotranslationY; }
    public void setLogotranslationY(float y) { this.logotranslationY = y; }
    public float getLogoHorizontalTranslationX() { return logoHorizontalTranslationX; }
    public void setLogoHorizontalTranslationX(float x) { this.logoHorizontalTranslationX = x; }
    public float getLogoHorizontalTranslationY() { return logoHorizontalTranslationY; }
    public void setLogoHorizontalTranslationY(float y) { this.logoHorizontalTranslationY = y; }

}
