package com.pelmeria.camera;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Groups sizes by aspect ratio, each ratio holding its sizes in a sorted set with no duplicates.
 */
public class SizeMap {
    private final ArrayMap<AspectRatio, SortedSet<Size>> mRatios = new ArrayMap<>();

    /**
     * Returns false only when an equal size is already stored under a matching ratio; a size with
     * no matching ratio starts a new group keyed by its own ratio.
     */
    public boolean add(Size size) {
        for (AspectRatio ratio : mRatios.keySet()) {
            if (ratio.matches(size)) {
                final SortedSet<Size> sizes = mRatios.get(ratio);
                if (sizes.contains(size)) {
                    return false;
                } else {
                    sizes.add(size);
                    return true;
                }
            }
        }
        SortedSet<Size> sizes = new TreeSet<Size>();
        sizes.add(size);
        mRatios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    /**
     * Returns null when the map is empty. Otherwise returns the size whose area is closest to the
     * window area, keeping the first one visited when several are equally close.
     */
    Size sizes(Context context) {
        Size size = null;
        // windowwidth * windowheight
        int windowWidthHeight = context.getResources().getDisplayMetrics().widthPixels * context.getResources().getDisplayMetrics().heightPixels;

        int minDiff = Integer.MAX_VALUE;
        Set<Map.Entry<AspectRatio, SortedSet<Size>>> ratios = mRatios.entrySet();
        for (Map.Entry<AspectRatio, SortedSet<Size>> entry :ratios) {
            for (Size size1 : entry.getValue()) {
                // For a 1080x1920 window the product is 2073600; a 4000x3000 size gives 12000000,
                // a difference of 9926400.
                int diff = Math.abs(windowWidthHeight - size1.getWidth() * size1.getHeight());
                if (diff < minDiff) {
                    //Integer.MAX_VALUE = 2147483647
                    minDiff = diff;
                    size = size1;
                }
            }
        }
        return size;
    }

    void clear() {
        mRatios.clear();
    }

    boolean isEmpty() {
        return mRatios.isEmpty();
    }
}
