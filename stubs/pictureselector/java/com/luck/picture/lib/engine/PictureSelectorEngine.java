// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): the engines an app supplies to the picker (none are asked for here).
package com.luck.picture.lib.engine;

public interface PictureSelectorEngine {
}
