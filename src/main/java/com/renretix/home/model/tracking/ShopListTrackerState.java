/*
 * Holds the last sort option, filter count, filter text and searched word as mutable state between
 * calls. The class is not Serializable. The constructor starts from a null sort, zero and empty
 * strings, and each setter simply overwrites its value.
 */
package com.renretix.home.model.tracking;

import com.renretix.home.model.SortingOption;

public class ShopListTrackerState {

    private SortingOption lastSortSelected;
    private int lastSearchFilterQuantity;
    private String lastFiltersSelected;
    private String searchedWord;

    /**
     * The strings start as empty rather than null, so getters return a non-null string until a
     * setter stores null.
     */
    public ShopListTrackerState() {
        this.lastSortSelected = null;
        this.lastSearchFilterQuantity = 0;
        this.lastFiltersSelected = "";
        this.searchedWord = "";
    }

    public String getLastFiltersSelected() {
        return lastFiltersSelected;
    }

    public int getLastSearchFilterQuantity() {
        return lastSearchFilterQuantity;
    }

    /**
     * Null until setLastSortSelected is called, so callers must handle the unset case.
     */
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
