// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): hands back a source path with its result path (null when it failed).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcKey, String resultValue);
}
