package com.solmeza.wzagriculture.feedback.bean;

import viewer.ViewerItem;

public abstract class BaseImageBean implements ViewerItem {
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
        return ViewerItem.DefaultImpls.subsampling(this);
    }

    public final void setBigImageId(long bigImageId) {
        this.bigImageId = bigImageId;
    }
}
