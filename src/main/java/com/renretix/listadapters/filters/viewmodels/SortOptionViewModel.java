/*
 * Wraps one SortingOption for display, keeping the same object that was passed in.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.home.model.SortingOption;

public class SortOptionViewModel  {
    private SortingOption sortingOption;

    public SortOptionViewModel(SortingOption sortingOption) {
        this.sortingOption = sortingOption;
    }

    public SortingOption getSortingOption() {
        return sortingOption;
    }

}
