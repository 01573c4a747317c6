// Stand-in for MagicIndicator (not served): the mark under the selected title; it is told where the titles are.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Takes plain rectangles, where the library passes its own position records.
     */
    void onPositionDataProvide(List<Rect> titlePositions);
}
