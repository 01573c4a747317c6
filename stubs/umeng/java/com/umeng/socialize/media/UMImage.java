// Stand-in for Umeng share (share platforms are not installed here): an image to share: a bitmap, a URL or a resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private String url;
    private int resourceId;

    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; }
    public UMImage(Context context, String url) { this.url = url; }
    public UMImage(Context context, int resourceId) { this.resourceId = resourceId; }

    public Bitmap getBitmap() { return bitmap; }
    public String toUrl() { return url; }
    public int getResourceId() { return resourceId; }
}
