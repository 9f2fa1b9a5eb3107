/*
 * Holds a nested listener that is told the list position of a clicked filter.
 */
package com.renretix.listadapters.callbacks;

public interface OnFilterCallback {
    interface OnFilterListener {
        void onFilterClick(int position);
    }
}
