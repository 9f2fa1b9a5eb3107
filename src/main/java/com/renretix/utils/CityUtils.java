/*
 * Returns the first city whose name or address name exactly equals the address, or null when none
 * matches or either argument is null.
 */
package com.renretix.utils;

import com.renretix.models.models.location.City;

import java.util.List;

public class CityUtils {
    public static City getCityFromAddress(final List<City> cities, String address) {

        if (cities != null && address != null) {
            for (City city : cities) {
                if (address.equals(city.getName()) || address.equals(city.getAddressName())) {
                    return city;
                }
            }
        }

        return null;
    }

}
