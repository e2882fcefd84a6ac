/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware:magicindicator, not served).
 * The mark under the selected tab: it is given the row of titles and told the selected page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /**
     * MagicIndicator's indicator gets position data through onPositionDataProvide instead of the
     * title row.
     */
    void setTitleContainer(ViewGroup titles);

    void onPageSelected(int position);
}
