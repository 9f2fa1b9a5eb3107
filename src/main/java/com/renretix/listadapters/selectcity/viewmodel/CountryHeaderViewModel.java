/*
 * Wraps one Country as a header row of the city list; its holder passes this Country to
 * onHeaderClick when tapped.
 */
package com.renretix.listadapters.selectcity.viewmodel;

import com.renretix.models.models.location.Country;

public class CountryHeaderViewModel extends CityViewModel {
    private Country country;
    public CountryHeaderViewModel(Country country)
    {
        this.country =country;
    }

    public Country getCountry() {
        return country;
    }

    @Override
    public int getViewType() {
        return HEADER_VIEW_TYPE;
    }
}
