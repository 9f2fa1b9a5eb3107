/*
 * A listener with a single no-argument method for a tap on a sorting option.
 */
package com.renretix.listadapters.callbacks;

public interface SortingOptionCallback {
    void onSortingOptionClicked();
}
