/*
 * Gives image beans an identity for the image viewer's Photo interface: id() returns bigImageId,
 * which is 0 until setBigImageId is called, and subsampling defers to the default that Photo
 * itself supplies.
 */
package com.solmeza.wzagriculture.feedback.bean;

import com.github.iielse.imageviewer.core.Photo;

public abstract class BaseImageBean implements Photo {
    private long bigImageId;

    public final long getBigImageId() {
        return this.bigImageId;
    }

    @Override
    public long id() {
        return this.bigImageId;
    }

    @Override
    public boolean subsampling() {
        return Photo.DefaultImpls.subsampling(this);
    }

    public final void setBigImageId(long bigImageId) {
        this.bigImageId = bigImageId;
    }
}
