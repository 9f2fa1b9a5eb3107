/*
 * Binds a section index row: it sets the label text, shows only the section view and hides the
 * city name and city container.
 */
package com.renretix.listadapters.selectcity.viewholder;

import android.view.View;

import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.listadapters.selectcity.viewmodel.IndexViewModel;

public class IndexViewHolder extends CityViewHolder {
    public IndexViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(CityViewModel item) {
        // Other item types leave the holder unchanged.
        if (item instanceof IndexViewModel) {
            IndexViewModel indexViewModel = (IndexViewModel) item;
            sectionName.setText(indexViewModel.getIndexName());
            cityName.setVisibility(View.GONE);
            cityLayout.setVisibility(View.GONE);
            sectionName.setVisibility(View.VISIBLE);
        }
    }
}
