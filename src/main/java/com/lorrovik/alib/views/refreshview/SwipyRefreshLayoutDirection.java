package com.lorrovik.alib.views.refreshview;

/**
 * Edge a refresh was pulled from: TOP reloads, BOTTOM loads more; BOTH allows either.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
