/*
 * Callback that is handed the SortingOption chosen when a sort item is clicked.
 */
package com.renretix.listadapters.callbacks;

import com.renretix.home.model.SortingOption;

public interface SortItemCallback {
    void onSortItemClicked(SortingOption sortingOptionSelected);
}
