/*
 * Carries a picked place, its address and its coordinates as strings, between components as a
 * Parcelable. The parcel constructor reads the fields in the exact order writeToParcel writes
 * them. Parcel uses CREATOR to rebuild the object. A new field must go in at the same place in
 * both methods.
 */
package com.solmeza.wzagriculture.watercamera.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The place the user picked for the photo (MMKV "camera_select_location"): its address and coordinates as text. */
public class CameraLocationBean implements Parcelable {
    private String photoAddress;
    private String longitude;
    private String latitude;

    public CameraLocationBean() { }

    protected CameraLocationBean(Parcel in) {
        // The order must match writeToParcel (address, longitude, latitude). Since all three are
        // strings, a swap would exchange values silently instead of failing.
        photoAddress = in.readString();
        longitude = in.readString();
        latitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoAddress);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CameraLocationBean> CREATOR = new Creator<CameraLocationBean>() {
        @Override
        public CameraLocationBean createFromParcel(Parcel in) { return new CameraLocationBean(in); }

        @Override
        public CameraLocationBean[] newArray(int size) { return new CameraLocationBean[size]; }
    };

    public String getPhotoAddress() { return photoAddress; }
    public void setPhotoAddress(String photoAddress) { this.photoAddress = photoAddress; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
}
