// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): opens a selection for a result; the chosen media come back in the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The action of the Intent a selection is started with. */
    public static final String ACTION_SELECT = "com.luck.picture.lib.action.SELECT";
    public static final String EXTRA_CHOOSE_MODE = "com.luck.picture.lib.chooseMode";
    public static final String EXTRA_CAMERA = "com.luck.picture.lib.camera";
    public static final String EXTRA_MAX_SELECT_NUM = "com.luck.picture.lib.maxSelectNum";
    public static final String EXTRA_RESULT_SELECTION = "com.luck.picture.lib.resultSelection";

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /** The media a selection handed back (an empty list when there are none). */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainMultipleResult(Intent data) {
        // The list is read with getSerializableExtra, while the library's LocalMedia is Parcelable
        // and its list travels as a Parcelable extra.
        Object list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        return list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<>();
    }

    /** The result Intent that hands the given media back to the requester. */
    public static Intent putIntentResult(List<LocalMedia> result) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(result));
    }
}
