/*
 * Marks which SortingOption in a list matches the current choice by comparing channel keys. It
 * then returns the options either wrapped as view models or as they are. Both methods set the
 * selected flag on the caller's own objects, so matching entries become selected and all others
 * are cleared.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.home.model.SortingOption;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SortingOptionConverter {

    @Inject
    public SortingOptionConverter() {
    }

    public List<SortOptionViewModel> getSortingOptions(List<SortingOption> sortingOptions, SortingOption currentSortingOption) {
        List<SortOptionViewModel> viewModelList = new ArrayList<>();
        for (SortingOption sortingOption : sortingOptions) {
            // A null current option leaves every entry unselected, and an entry with a null
            // channel key throws here. For example, keys [a, b] with a current key of b leave a
            // unselected and mark b selected.
            if (currentSortingOption != null && sortingOption.getChannelKey().equals(currentSortingOption.getChannelKey()))
                sortingOption.setSelected(true);
            else
                sortingOption.setSelected(false);
            viewModelList.add(new SortOptionViewModel(sortingOption));
        }
        return viewModelList;
    }

    /**
     * Applies the same marking as getSortingOptions but returns the options unwrapped, in a new
     * list kept in input order.
     */
    public List<SortingOption> getSortingOptionsEnables(List<SortingOption> sortingOptions, SortingOption currentSortingOption) {
        List<SortingOption> viewModelList = new ArrayList<>();
        for (SortingOption sortingOption : sortingOptions) {
            if (currentSortingOption != null && sortingOption.getChannelKey().equals(currentSortingOption.getChannelKey()))
                sortingOption.setSelected(true);
            else
                sortingOption.setSelected(false);
            viewModelList.add(sortingOption);
        }
        return viewModelList;
    }


}
