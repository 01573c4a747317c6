// Stand-in for MagicIndicator (not served): a title that is told when its page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /**
     * The library's interface also has onEnter and onLeave; this one does not.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
