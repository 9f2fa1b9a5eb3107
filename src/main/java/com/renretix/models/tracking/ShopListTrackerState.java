/*
 * Holds the last sort option, filter count, filter string and searched word between shop list
 * tracking events, so a later event can reuse or compare them. The values change only through the
 * setters.
 */
package com.renretix.models.tracking;

import com.renretix.home.model.SortingOption;

import javax.inject.Inject;

public class ShopListTrackerState {

    /**
     * The sort is null until one is set, while the strings start empty and the count at 0, so
     * readers must handle a null sort.
     */
    private SortingOption lastSortSelected = null;

    private int lastSearchFilterQuantity = 0;

    private String lastFiltersSelected = "";

    private String searchedWord = "";

    @Inject
    public ShopListTrackerState() {}

    public String getLastFiltersSelected() {
        return lastFiltersSelected;
    }

    public int getLastSearchFilterQuantity() {
        return lastSearchFilterQuantity;
    }

    public SortingOption getLastSortSelected() {
        return lastSortSelected;
    }

    public String getSearchedWord() {
        return searchedWord;
    }

    public void setLastFiltersSelected(String lastFiltersSelected) {
        this.lastFiltersSelected = lastFiltersSelected;
    }

    public void setLastSearchFilterQuantity(int lastSearchFilterQuantity) {
        this.lastSearchFilterQuantity = lastSearchFilterQuantity;
    }

    public void setLastSortSelected(SortingOption lastSortSelected) {
        this.lastSortSelected = lastSortSelected;
    }

    public void setSearchedWord(String searchedWord) {
        this.searchedWord = searchedWord;
    }
}
