package com.renretix.listadapters.filters.viewmodels;

import com.renretix.models.models.filter.shops.SortingOption;

/**
 * Wraps a sorting option for display in the sort list.
 */
public class SortOptionViewModel  {
    private SortingOption sortingOption;

    public SortOptionViewModel(SortingOption sortingOption) {
        this.sortingOption = sortingOption;
    }

    public SortingOption getSortingOption() {
        return sortingOption;
    }

}
