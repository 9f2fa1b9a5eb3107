/*
 * Receives the user's choice from the city list: either a tapped city or a tapped country header.
 */
package com.renretix.listadapters.selectcity;

import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;

public interface SelectCityCallback {
    void onCityClick(City city);

    void onHeaderClick(Country country);
}
