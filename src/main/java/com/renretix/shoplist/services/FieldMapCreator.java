/*
 * Fills a caller-supplied string map with web-service query parameters through chained calls.
 * create must come first, because it attaches the map that every add method writes into and that
 * builder hands back. Null numbers and null or empty strings are skipped, so their keys stay
 * absent from the request. addVertical is the exception and always writes businessType.
 */
package com.renretix.shoplist.services;

import com.appboy.support.StringUtils;
import com.renretix.home.network.Vertical;

import java.util.Map;

public class FieldMapCreator {

    private static final String WS_PARAMETER_POINT = "point";
    private static final String WS_PARAMETER_COUNTRY = "country";
    private static final String WS_PARAMETER_AREA = "area";
    private static final String WS_PARAMETER_INCLUDE_PAYMENT_METHODS = "includePaymentMethods";
    private static final String WS_PARAMETER_WITH_FILTERS = "withFilters";
    private static final String WS_PARAMETER_ONLY_FAVORITES = "onlyFavorites";
    private static final String WS_PARAMETER_BUSINESS_TYPE = "businessType";

    /**
     * Stays null until create is called, so any add method called before create throws a
     * NullPointerException.
     */
    private Map<String, String> map;

    public FieldMapCreator addArea(Long area) {
        if (area != null) {
            map.put(WS_PARAMETER_AREA, String.valueOf(area));
        }

        return this;
    }

    public FieldMapCreator addCountryId(Long countryId) {
        if (countryId != null) {
            map.put(WS_PARAMETER_COUNTRY, String.valueOf(countryId));
        }

        return this;
    }

    public FieldMapCreator addFavorites(boolean favorites) {
        // A false argument adds nothing, so onlyFavorites is either "true" or absent, never
        // "false".
        if (favorites) {
            map.put(WS_PARAMETER_ONLY_FAVORITES, String.valueOf(true));
        }

        return this;
    }

    /**
     * Unconditionally sets withFilters to "true", overwriting any earlier value under that key.
     */
    public FieldMapCreator addFilterValue() {
        map.put(WS_PARAMETER_WITH_FILTERS, String.valueOf(true));

        return this;
    }

    public FieldMapCreator addIncludedPaymentMethods(String includedPaymentMethods) {
        if (!StringUtils.isNullOrEmpty(includedPaymentMethods)) {
            map.put(WS_PARAMETER_INCLUDE_PAYMENT_METHODS, includedPaymentMethods);
        }

        return this;
    }

    public FieldMapCreator addPoint(String point) {
        if (!StringUtils.isNullOrEmpty(point)) {
            map.put(WS_PARAMETER_POINT, point);
        }

        return this;
    }

    public FieldMapCreator addVertical(Vertical vertical) {
        // Always puts the key; a null vertical yields an empty value rather than an omitted
        // parameter.
        map.put(WS_PARAMETER_BUSINESS_TYPE, (vertical == null) ? "" : vertical.getBusinessType());
        return this;
    }

    /**
     * Returns the same map instance given to create, not a copy, so later add calls still change
     * it.
     */
    public Map<String, String> builder() {
        return map;
    }

    public FieldMapCreator create(Map<String, String> map) {
        this.map = map;
        return this;
    }

}
