/*
 * Holds the search screen's current location choice: a country, city and area, a searched address
 * and a street type. It also holds a flag for the GPS notification. Each value is a plain mutable
 * field read and written through a getter and a setter with no checks. A field that has never been
 * set reads as null.
 */
package com.renretix.presenters.search.model;

import com.renretix.models.models.location.AddressSearch;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.StreetType;

public class SearchState {
    private Area area;
    private City city;
    private Country country;
    private AddressSearch searchedAddress;
    private StreetType streetType;
    /**
     * Starts false, so a new state reports the GPS notification as off until
     * setGpsNotification(true) is called.
     */
    private boolean gpsNotification = false;

    public SearchState() {
    }

    public Area getArea() {
        return this.area;
    }

    public City getCity() {
        return this.city;
    }

    public Country getCountry() {
        return this.country;
    }

    public AddressSearch getSearchedAddress() {
        return this.searchedAddress;
    }

    public StreetType getStreetType() {
        return this.streetType;
    }

    public boolean isGpsNotification() {
        return this.gpsNotification;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setGpsNotification(boolean gpsNotification) {
        this.gpsNotification = gpsNotification;
    }

    public void setSearchedAddress(AddressSearch searchedAddress) {
        this.searchedAddress = searchedAddress;
    }

    public void setStreetType(StreetType streetType) {
        this.streetType = streetType;
    }
}
