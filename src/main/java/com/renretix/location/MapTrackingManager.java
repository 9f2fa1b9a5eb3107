/*
 * Builds and sends two tracking events, address validated and map loaded, from location model
 * objects. Each event property comes from a private helper. Most helpers catch any exception and
 * fall back to the literal "(not set)" when their input is missing or unreadable. The class holds
 * no state of its own. The search id is read from the shared AddressSubmissionGTMHandler instance
 * at the moment each event is built.
 */
package com.renretix.location;

import androidx.annotation.Nullable;

import com.renretix.handlers.gtmtracking.gtmconstants.MapType;
import com.renretix.handlers.gtmtracking.location.AddressSubmissionGTMHandler;
import com.renretix.handlers.gtmtracking.location.LocationTrackingEvents;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;
import com.renretix.models.utils.StringUtils;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Event;

import java.util.List;

@Deprecated
public class MapTrackingManager {

    /**
     * Property keys for the events; each constant is the name of one property.
     */
    private static final String DB_SEARCH_GUID = "dbSearchGuid";
    private static final String MAP_TYPE = "mapType";
    private static final String ORIGIN = "origin";
    private static final String LOCATION_ADDRESS = "locationAddress";
    private static final String LOCATION_LAT = "locationLat";
    private static final String LOCATION_LON = "locationLon";
    private static final String SEARCH_ID = "searchId";
    private static final String LOCATION_COUNTRY = "locationCountry";
    private static final String LOCATION_CITY = "locationCity";
    private static final String LOCATION_AREA_NAME = "locationAreaName";
    private static final String ADDRESS_ID = "addressId";


    /**
     * Uses the first available source: the address object, then the address string, then a list of
     * exactly one street. City and country are appended after it, each preceded by a comma.
     * Example: street "Main", door "5", area "Centre", city "Lisbon" and country "Portugal" give
     * "Main 5Centre,Lisbon,Portugal". If no source is available, "(not set)" is returned without
     * city or country.
     */
    private String trackingGetLocationAddress(final Address address, final String addressString, final List<Street> streets, final Country country, final City city) {
        try {
            final StringBuilder sb = new StringBuilder();

            if (address != null) {
                if (address.getStreet() != null)
                    sb.append(address.getStreet());
                if (address.getDoorNumber() != null)
                    sb.append(" ").append(address.getDoorNumber());
                if (address.getArea() != null && address.getArea().getName() != null)
                    sb.append(address.getArea().getName());
            } else if (addressString != null) {
                sb.append(addressString);
            } else if (streets != null && streets.size() == 1) {
                sb.append(streets.get(0).toString());
            } else {
                return "(not set)";
            }

            if (city != null) {
                sb.append(",").append(city.getName());
            }

            // A null country is left out of the built address.
            if (country != null) {
                sb.append(",").append(country.getName());
            }
            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    /**
     * Checked in this order: more than one street gives LIST; exactly one street, an address or a
     * center gives CONFIRM; otherwise EMPTY. Example: three streets together with an address still
     * give LIST.
     */
    private String trackingGetMapType(final Address address, final Location center, final List<Street> streets) {
        try {
            if (streets != null && streets.size() > 1) {
                return MapType.LIST.getValue();
            } else if ((streets != null && streets.size() == 1) || address != null || center != null) {
                return MapType.CONFIRM.getValue();
            } else {
                return MapType.EMPTY.getValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    private String trackingGetOrigin(final MapTrackingOrigin mapTrackingOrigin) {
        if (mapTrackingOrigin != null) {
            return mapTrackingOrigin.getValue().toLowerCase();
        } else {
            return "(not set)";
        }
    }

    private String trackingGetSearchId() {
        return String.valueOf(AddressSubmissionGTMHandler.getInstance().getSearchedAddressQuantity());
    }

    /**
     * Returns "(not set)" in every case.
     */
    private String trackingGetDbSearchGuid() {
        return "(not set)";
    }

    /**
     * A null address or a null id throws here and is turned into "(not set)".
     */
    private String trackingLocationAddressId(final Address address) {
        try {
            return address.getId().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    /**
     * Takes the latitude from the address, then the street, then the area, using only an object
     * that has a point.
     */
    private String trackingLocationLat(final Address address, final Street street, final Area area) {
        try {
            if (address != null && address.hasPoint()) {
                return address.getLatitude();
            } else if (street != null && street.hasPoint()) {
                return street.getLatitude();
            } else if (area != null && area.hasPoint()) {
                return area.getSelectedLatitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when none of the three has a point or a getter threw.
        return "(not set)";
    }

    private String trackingLocationLon(final Address address, final Street street, final Area area) {
        try {
            if (address != null && address.hasPoint()) {
                return address.getLongitude();
            } else if (street != null && street.hasPoint()) {
                return street.getLongitude();
            } else if (area != null && area.hasPoint()) {
                return area.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "(not set)";
    }

    private String trackingLocationAreaName(final Area area) {
        try {
            return area.getName();
        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    /**
     * A non-empty city name takes priority. Otherwise the address's city name is returned as it
     * is, and a null address yields "(not set)".
     */
    private String trackingLocationCity(final Address address, final City city) {
        if (city != null && !StringUtils.isNullOrEmptyString(city.getName())) {
            return city.getName();
        }

        try {
            return address.getCityName();
        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    private String trackingLocationCountry(final Country country) {
        try {
            return country.getName();
        } catch (Exception e) {
            e.printStackTrace();
            return "(not set)";
        }
    }

    /**
     * The street is passed as the address string and no street list is given. Because the address
     * object comes first, the street text is used only when the address is null.
     */
    public String trackingGetLocationAddress(final Address address, final Street street, final Country country, final City city) {
        return trackingGetLocationAddress(address, street != null ? street.toString() : null, null, country, city);
    }

    /**
     * Without a street, latitude and longitude fall back from the address directly to the area.
     */
    public void trackAddressValidated(final Address address, final Area area, final Country country, final City city) {
        trackAddressValidated(address, null, area, country, city);
    }

    /**
     * Works out every value before building the event. All nine properties are always sent, with
     * "(not set)" in place of any value that is missing.
     */
    public void trackAddressValidated(final Address addressResult,
                                      final Street streetResult,
                                      final Area areaResult,
                                      final Country countryResult,
                                      final City cityResult) {

        final String locationAddress = trackingGetLocationAddress(addressResult, streetResult, countryResult, cityResult);
        final String locationLat = trackingLocationLat(addressResult, streetResult, areaResult);
        final String locationLon = trackingLocationLon(addressResult, streetResult, areaResult);
        final String locationAreaName = trackingLocationAreaName(areaResult);
        final String locationCity = trackingLocationCity(addressResult, cityResult);
        final String locationCountry = trackingLocationCountry(countryResult);
        final String locationAddressId = trackingLocationAddressId(addressResult);
        final String searchId = trackingGetSearchId();
        final String dbSearchGuid = trackingGetDbSearchGuid();

        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_VALIDATED.getValue())
                .addProperty(LOCATION_LAT, locationLat)
                .addProperty(LOCATION_LON, locationLon)
                .addProperty(LOCATION_AREA_NAME, locationAreaName)
                .addProperty(LOCATION_CITY, locationCity)
                .addProperty(LOCATION_COUNTRY, locationCountry)
                .addProperty(ADDRESS_ID, locationAddressId)
                .addProperty(SEARCH_ID, searchId)
                .addProperty(DB_SEARCH_GUID, dbSearchGuid)
                .addProperty(LOCATION_ADDRESS, locationAddress)
                .send();
    }

    /**
     * Map type, search id, origin and db search guid are always sent. Address, city and country
     * are added only when they are available.
     */
    public void trackMapLoaded(
            final Address address,
            final Location center,
            final List<Street> streets,
            final MapTrackingOrigin mapTrackingOrigin,
            @Nullable final Country country,
            @Nullable final City city,
            final String addressString) {
        //for tracking
        final String maproType = trackingGetMapType(address, center, streets);
        final String mapOrigin = trackingGetOrigin(mapTrackingOrigin);
        final String searchId = trackingGetSearchId();
        final String locationAddress = trackingGetLocationAddress(address, addressString, streets, country, city);
        //is empty at this moment
        final String dbSearchGuid = trackingGetDbSearchGuid();

        // The event is kept in a variable because some properties are added conditionally below.
        final Event eventMapLoaded = TrackingManager.getEvent(LocationTrackingEvents.MAP_LOADED.getValue());
        eventMapLoaded.addProperty(MAP_TYPE, maproType)
                .addProperty(SEARCH_ID, searchId)
                .addProperty(ORIGIN, mapOrigin)
                .addProperty(DB_SEARCH_GUID, dbSearchGuid);

        // The address is added only if a real address was built.
        if (!locationAddress.equals("(not set)")) {
            eventMapLoaded.addProperty(LOCATION_ADDRESS, locationAddress);
        }

        // City and country names are read directly here, without the "(not set)" fallback used for
        // the validated event.
        if (city != null) {
            eventMapLoaded.addProperty(LOCATION_CITY, city.getName());
        }

        if (country != null) {
            eventMapLoaded.addProperty(LOCATION_COUNTRY, country.getName());
        }

        // Sent once, after all the optional properties have been added.
        eventMapLoaded.send();
    }
}
