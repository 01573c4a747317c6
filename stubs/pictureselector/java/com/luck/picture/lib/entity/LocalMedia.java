// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): one chosen picture or video and its paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * This class is Serializable, unlike the library's Parcelable LocalMedia, so lists of it cross
 * Intents as a Serializable extra.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String compressPath;
    private String androidQToPath;
    private String mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.realPath = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
