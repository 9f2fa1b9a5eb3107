/*
 * Wraps one City as a header row of the area list; getViewType returns HEADER_VIEW_TYPE, which is
 * 0.
 */
package com.renretix.listadapters.selectarea.viewmodel;

import com.renretix.models.models.location.City;

public class CityHeaderViewModel extends AreaViewModel {
    private City city;

    public CityHeaderViewModel(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }

    @Override
    public int getViewType() {
        return HEADER_VIEW_TYPE;
    }
}
