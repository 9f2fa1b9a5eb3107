/*
 * Holds the sort row of the refine list: the sorting option currently chosen and the callback the
 * row passes on, alongside the type, name and selected flag kept by the base class.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.listadapters.callbacks.SortingOptionCallback;
import com.renretix.home.model.SortingOption;

public class SortRefineViewModel extends RefineViewModel {
    private SortingOption selectedSortiingOption;
    private SortingOptionCallback callback;

    public SortRefineViewModel(RefineType type, String name, boolean selected, SortingOption selectedSortiingOption, SortingOptionCallback callback) {
        super(type, name, selected);
        this.selectedSortiingOption = selectedSortiingOption;
        this.callback = callback;
    }

    public SortingOptionCallback getCallback() {
        return callback;
    }

    public SortingOption getSelectedSortiingOption() {
        return selectedSortiingOption;
    }
}
