/*
 * Supplies the picture selector engine and an Android Context on request.
 */
package app.context;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public interface ContextProvider {
    public PictureSelectorEngine getDelegate();

    public Context getContext();
}
