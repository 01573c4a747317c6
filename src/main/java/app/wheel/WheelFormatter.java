/*
 * Turns one wheel data item into the text shown for it.
 */
package app.wheel;

import androidx.annotation.NonNull;

/**
 * 滚轮数据源格式化
 */
public interface WheelFormatter {
    String formatText(@NonNull Object data);
}
