// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): the options of one selection; forResult starts it for a result.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent = new Intent(PictureSelector.ACTION_SELECT);
    private ImageEngine imageEngine;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        intent.putExtra(PictureSelector.EXTRA_CHOOSE_MODE, chooseMode).putExtra(PictureSelector.EXTRA_CAMERA, camera);
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelector.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        intent.putExtra("com.luck.picture.lib.selectionMode", selectionMode);
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        intent.putExtra("com.luck.picture.lib.gif", gif);
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        intent.putExtra("com.luck.picture.lib.displayCamera", displayCamera);
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        intent.putExtra("com.luck.picture.lib.previewImage", preview);
        return this;
    }

    /**
     * Both engines are only stored and never called, so results come back uncompressed, while the
     * library compresses the chosen files through a set engine.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    /** Starts the selection; its result reaches onActivityResult with this request code. */
    public void forResult(int requestCode) {
        // The Intent is implicit, so some activity on the device must answer ACTION_SELECT, while
        // the library opens its own selection activity.
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
