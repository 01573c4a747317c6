/*
 * Holds one banner or ad entry as plain mutable state. Each private field has a final getter and
 * setter that read or write it directly, with no checks. The title and both coupon fields start as
 * empty strings and the URL type starts at 1. The other string fields start as null, and the
 * numeric and boolean fields start at zero and false. The class neither extends BaseBean nor
 * implements Serializable.
 */
package com.solmeza.wzagriculture.carCircle.bean;

/**
 * banner图片结构bean
 */
public final class HomeBannerDataBean {

    /*
     * 广告ID
     **/
    private String advertId;

    /**
     * Starts as an empty string, so a bean whose title was never set returns "" instead of null.
     * Passing null to setAdvertTitle still stores null.
     */
    private String advertTitle = "";

    private String advertPictureUrl;

    private String advertUrlId;

    /**
     * Defaults to 1, not 0, so an entry made by the no-arg constructor reports type 1 until
     * setAdvertUrlType changes it.
     */
    private int advertUrlType = 1;

    private String advertClickUrl;

    private long advertisingSeconds;//广告页图片显示时长

    private int advertStatus;

    /**
     * Its accessor is named getSelectItem, not isSelectItem, so tools that look only for the "is"
     * prefix on booleans will not pair it with setSelectItem.
     */
    private boolean selectItem;

    /*
     * 优惠券分类
     */
    private String couponType = "";

    /*
     * 优惠券ID
     */
    private String advertCouponId = "";

    /**
     * Leaves every field at its declared default, so callers fill the bean through the setters.
     */
    public HomeBannerDataBean() { }

    public final String getAdvertClickUrl() {
        return advertClickUrl;
    }

    public final void setAdvertClickUrl(String advertClickUrl) {
        this.advertClickUrl = advertClickUrl;
    }

    public final String getAdvertCouponId() {
        return advertCouponId;
    }

    public final void setAdvertCouponId(String advertCouponId) {
        this.advertCouponId = advertCouponId;
    }

    public final String getAdvertId() {
        return advertId;
    }

    public final void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public final String getAdvertPictureUrl() {
        return advertPictureUrl;
    }

    public final void setAdvertPictureUrl(String advertPictureUrl) {
        this.advertPictureUrl = advertPictureUrl;
    }

    public final int getAdvertStatus() {
        return advertStatus;
    }

    public final void setAdvertStatus(int advertStatus) {
        this.advertStatus = advertStatus;
    }

    public final String getAdvertTitle() {
        return advertTitle;
    }

    public final void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public final String getAdvertUrlId() {
        return advertUrlId;
    }

    public final void setAdvertUrlId(String advertUrlId) {
        this.advertUrlId = advertUrlId;
    }

    public final int getAdvertUrlType() {
        return advertUrlType;
    }

    public final void setAdvertUrlType(int advertUrlType) {
        this.advertUrlType = advertUrlType;
    }

    public final long getAdvertisingSeconds() {
        return advertisingSeconds;
    }

    public final void setAdvertisingSeconds(long advertisingSeconds) {
        this.advertisingSeconds = advertisingSeconds;
    }

    public final String getCouponType() {
        return couponType;
    }

    public final void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public final boolean getSelectItem() {
        return selectItem;
    }

    public final void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }
}
