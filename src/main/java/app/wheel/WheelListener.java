/*
 * Receives selection and scroll start, offset and stop callbacks from a WheelView.
 */
package app.wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * 滚轮监听器
 */
public interface WheelListener {
    void onItemSelected(WheelView view, int position);

    void onScrollStarted(WheelView view);

    void onScrolled(WheelView view, int offset);

    void onScrollStopped(WheelView view, int position);
}
