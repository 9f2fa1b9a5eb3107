/*
 * Binds a country header row: it shows the country name, hides the city and section views of the
 * shared layout, and sends taps on the name to onHeaderClick.
 */
package com.renretix.listadapters.selectcity.viewholder;

import android.view.View;

import com.renretix.listadapters.selectcity.SelectCityCallback;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.listadapters.selectcity.viewmodel.CountryHeaderViewModel;

public class CountryHeaderViewHolder extends CityViewHolder {

    private SelectCityCallback callback;

    public CountryHeaderViewHolder(View itemView, SelectCityCallback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void bind(CityViewModel item) {
        // Items of any other type are ignored, which leaves the recycled views as they were.
        if(item instanceof CountryHeaderViewModel) {
            CountryHeaderViewModel countryHeaderViewModel = (CountryHeaderViewModel) item;
            countryName.setText(countryHeaderViewModel.getCountry().getName());
            countryName.setVisibility(View.VISIBLE);
            // Views are recycled across row kinds, so each view this row does not use is hidden
            // explicitly.
            cityLayout.setVisibility(View.GONE);
            sectionName.setVisibility(View.GONE);
            countryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onHeaderClick(countryHeaderViewModel.getCountry());
                }
            });
        }
    }
}
