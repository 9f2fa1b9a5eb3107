/*
 * Holds a section label as a city-list row reporting INDEX_VIEW_TYPE; IndexViewHolder shows the
 * label text.
 */
package com.renretix.listadapters.selectcity.viewmodel;

public class IndexViewModel extends CityViewModel {
    private String indexName;

    public IndexViewModel(String indexName) {
        this.indexName = indexName;
    }

    public String getIndexName() {
        return indexName;
    }

    @Override
    public int getViewType() {
        return INDEX_VIEW_TYPE;
    }

}
