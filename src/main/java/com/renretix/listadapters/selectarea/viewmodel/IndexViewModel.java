/*
 * Holds one section label string as an area-list row reporting INDEX_VIEW_TYPE, which is 1.
 */
package com.renretix.listadapters.selectarea.viewmodel;

public class IndexViewModel extends AreaViewModel {
    private String index;
    public IndexViewModel(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    @Override
    public int getViewType() {
        return INDEX_VIEW_TYPE;
    }
}
