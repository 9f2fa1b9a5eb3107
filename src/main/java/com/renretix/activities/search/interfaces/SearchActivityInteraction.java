/*
 * Declares what the search host activity offers its fragments: navigation to the country, city,
 * area and street-type pickers, callbacks after a country or city is chosen, menu and country
 * housekeeping, and locking of the navigation drawer. SelectCountryFragment uses only lockDrawer
 * and unlockDrawer.
 */
package com.renretix.activities.search.interfaces;

import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.StreetType;

import java.util.List;

public interface SearchActivityInteraction {
    void gotoSelectCountry(Country country, boolean closeable);

    void gotoSelectCity(Country country, City city, boolean closeable);

    void gotoSelectArea(Country country, City city, Area area, boolean closeable);

    void gotoSelectStreetType(List<StreetType> streetTypeList, StreetType streetType);

    void onSelectCountry(Country country);

    void onCitySelected(Country country, City city);

    void loadMenu();

    void removeCountryIfNecessary();

    void lockDrawer();

    void unlockDrawer();
}
