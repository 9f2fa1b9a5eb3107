/*
 * Declares the calls a search fragment accepts from its host. These cover requests to pick a
 * country or city, results for a chosen country, city, area or street type, back presses, a
 * location search, an options request, and forwarded activity results whose arguments follow
 * Activity.onActivityResult.
 */
package com.renretix.activities.search.interfaces;

import android.content.Intent;

import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.StreetType;

public interface SearchFragmentInteraction {
    void onSelectCountry(Country country);

    void onSelectCity(Country country, City city);

    void onCountrySelected(Country country);

    void onCitySelected(Country country, City city);

    void onAreaSelected(Country country, City city, Area area);

    void onStreetTypeSelected(StreetType streetType);

    void onBackPressed();

    void searchForMyLocation();

    void requestCountryAndCityForOptions();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
