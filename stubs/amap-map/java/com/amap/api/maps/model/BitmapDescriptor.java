// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a marker icon, a bitmap or a resource decoded when first drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** Null while no map has given a context to decode a resource with. */
    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0 && BitmapDescriptorFactory.context != null) {
            bitmap = BitmapFactory.decodeResource(BitmapDescriptorFactory.context.getResources(), resourceId);
        }
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Only drops the reference here; the SDK recycles the bitmap itself.
     */
    public void recycle() {
        bitmap = null;
    }
}
