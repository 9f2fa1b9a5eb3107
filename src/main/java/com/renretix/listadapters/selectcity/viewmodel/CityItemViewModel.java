/*
 * Wraps one City as a selectable row of the city list, reporting CITY_VIEW_TYPE, which is 2.
 */
package com.renretix.listadapters.selectcity.viewmodel;

import com.renretix.models.models.location.City;

public class CityItemViewModel extends CityViewModel {
    private City city;

    public CityItemViewModel(City city){
        this.city = city;
    }

    public City getCity() {
        return city;
    }

    @Override
    public int getViewType() {
        return CITY_VIEW_TYPE;
    }
}
