/*
 * Reads map screen inputs from a saved Android Bundle: address, area, city, country, typed street
 * text, coordinates, tracking origin, map type and a street list. Each getter checks the bundle
 * for null and otherwise reads one fixed key. A missing bundle therefore yields null for every
 * value except the street list. Serializable values are cast to their model types, while
 * coordinates are read as a Parcelable.
 */
package com.renretix.presenters.map.strategies;

import android.os.Bundle;

import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;

import java.util.ArrayList;
import java.util.List;

public class MapInstanceWrapper {

    /**
     * The map type key is the only key exposed as a public constant; the other keys are string
     * literals inside the getters.
     */
    public static final String PARAM_MAP_TYPE = "map_type";

    /**
     * May be null; every getter checks it before reading.
     */
    private Bundle savedInstanceState;

    public MapInstanceWrapper(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public Address getAddress() {
        Address address = null;

        if (this.savedInstanceState != null) {
            // A value under this key that is not an Address makes the cast throw
            // ClassCastException.
            address = (Address) this.savedInstanceState.getSerializable("extra_address");
        }

        return address;
    }

    public Area getArea() {
        Area area = null;

        if (this.savedInstanceState != null) {
            area = (Area) this.savedInstanceState.getSerializable("area");
        }

        return area;
    }

    public City getCity() {
        City city = null;

        if (this.savedInstanceState != null) {
            city = (City) this.savedInstanceState.getSerializable("extra_city");
        }

        return city;
    }

    public Country getCountry() {
        Country country = null;

        if (this.savedInstanceState != null) {
            country = (Country) this.savedInstanceState.getSerializable("extra_country");
        }

        return country;
    }

    public String getEnteredStreet() {
        String enteredStreet = null;

        if (this.savedInstanceState != null) {
            enteredStreet = this.savedInstanceState.getString("address_typed");
        }

        return enteredStreet;
    }

    public Location getLocation() {
        Location location = null;

        if (this.savedInstanceState != null) {
            // Read as a Parcelable rather than a Serializable, so it only finds a Location that
            // was stored as a Parcelable.
            location = this.savedInstanceState.getParcelable("coordinates");
        }

        return location;
    }

    public MapTrackingOrigin getMapTrackingOrigin() {
        MapTrackingOrigin origin = null;

        if (this.savedInstanceState != null) {
            origin = (MapTrackingOrigin) this.savedInstanceState.getSerializable("MAP_TRACKING_ORIGIN");
        }

        return origin;
    }

    public MapType getMapType() {
        MapType mapType = null;

        if (this.savedInstanceState != null) {
            mapType = (MapType) this.savedInstanceState.getSerializable(PARAM_MAP_TYPE);
        }

        return mapType;
    }

    public List<Street> getStreets() {
        // The empty list is returned only when there is no bundle; with a bundle the result is the
        // stored list, or null if the key is absent.
        List<Street> streets = new ArrayList<>();

        if (this.savedInstanceState != null) {
            streets = (List<Street>) this.savedInstanceState.getSerializable("extra_street");
        }

        return streets;
    }
}
