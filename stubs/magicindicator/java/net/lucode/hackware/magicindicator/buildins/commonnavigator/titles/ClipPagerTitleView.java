// Stand-in for MagicIndicator (not served): a title drawn in its text colour, and in its clip colour while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor;
    private int clipColor;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        textColor = getCurrentTextColor();
        clipColor = textColor;
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        super.setTextColor(selected ? clipColor : color);
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        super.setTextColor(selected ? clipColor : textColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        // The clip colour replaces the text colour all at once; the library fills it across the
        // text in step with the scroll.
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.setTextColor(textColor);
    }
}
