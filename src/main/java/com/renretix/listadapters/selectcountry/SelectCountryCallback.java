/*
 * Receives the Country whose row the user tapped in the country list.
 */
package com.renretix.listadapters.selectcountry;

import com.renretix.models.models.location.Country;

public interface SelectCountryCallback {
    void onSelectCountryClick(Country country);
}
