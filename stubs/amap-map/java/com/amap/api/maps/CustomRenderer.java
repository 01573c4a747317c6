// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a hook called for each drawn frame (the stand-in draws a frame when a moving marker steps).
package com.amap.api.maps;

import android.opengl.GLSurfaceView;

public interface CustomRenderer extends GLSurfaceView.Renderer {
    void OnMapReferencechanged();
}
