/*
 * Writes the GPS notification flag and the selected country, city and area into a Bundle under
 * fixed keys, and reads them back into fields. saveData writes only to the bundle. The getters
 * return the values loaded by restoreData, so they stay false and null until restoreData has run
 * on a bundle that holds them.
 */
package com.renretix.presenters.search.resultstrategies;

import android.os.Bundle;

import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;

public class SearchSaveInstanceWrapper {
    private Area area;
    private City city;
    private Country country;
    private boolean gpsNotification = false;
    private Bundle outState;

    public SearchSaveInstanceWrapper(Bundle outState) {
        this.outState = outState;
    }

    /**
     * Returns this so a call can chain into getOutState. Null location values are stored as given.
     */
    public SearchSaveInstanceWrapper saveData(boolean gpsNotification, Country country, City city, Area area) {
        this.outState.putBoolean("gps_notification", gpsNotification);
        this.outState.putSerializable("extra_country", country);
        this.outState.putSerializable("extra_city", city);
        this.outState.putSerializable("selected_area", area);
        return this;
    }

    public Bundle getOutState() {
        return this.outState;
    }

    public boolean isGpsNotification() {
        return this.gpsNotification;
    }

    public Country getCountry() {
        return this.country;
    }

    public City getCity() {
        return this.city;
    }

    public Area getArea() {
        return this.area;
    }

    public void restoreData() {
        // A bundle without the flag gives false. Missing entries for country, city and area read
        // back as null.
        this.gpsNotification = this.outState.getBoolean("gps_notification", false);
        this.country = (Country) this.outState.getSerializable("extra_country");
        this.city = (City) this.outState.getSerializable("extra_city");
        this.area = (Area) this.outState.getSerializable("selected_area");
    }
}
