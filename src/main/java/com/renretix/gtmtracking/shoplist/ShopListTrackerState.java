/*
 * Mutable holder for the last sort, filter summary, filter count and search word recorded for the
 * shop list; each getter returns whatever the matching setter last stored, with no checks.
 */
package com.renretix.gtmtracking.shoplist;

import com.renretix.home.model.SortingOption;

public class ShopListTrackerState {
    /**
     * Stays null until setLastSortSelected runs, so readers must handle a missing sort.
     */
    private SortingOption lastSortSelected = null;
    private int lastSearchFilterQuantity = 0;
    /**
     * Both strings start empty rather than null, but the setters accept null and will replace that
     * default.
     */
    private String lastFiltersSelected = "";
    private String searchedWord = "";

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
