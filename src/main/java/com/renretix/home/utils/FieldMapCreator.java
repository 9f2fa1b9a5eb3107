/*
 * Fills a caller-supplied map of string web-service parameters through chained calls. create
 * stores the map, each add method writes one key into it, and builder hands the same map back.
 * create must run first, because every add writes into the stored map and would throw a
 * NullPointerException while it is still null. The adders can run in any order, and a repeated
 * call for the same key overwrites the earlier value.
 */
package com.renretix.home.utils;

import android.text.TextUtils;

import java.util.Map;

public class FieldMapCreator {

    private Map<String, String> map;

    private static final String WS_PARAMETER_AREA = "area";
    private static final String WS_PARAMETER_POINT = "point";
    private static final String WS_PARAMETER_INCLUDE_PAYMENT_METHODS = "includePaymentMethods";
    private static final String WS_PARAMETER_CHAIN = "link";
    private static final String WS_PARAMETER_ONLY_FAVORITES = "onlyFavorites";
    private static final String WS_PARAMETER_COUNTRY = "country";
    private static final String WS_PARAMETER_BUSINESS_TYPE = "businessType";
    private static final String WS_PARAMETER_WITH_FILTERS = "withFilters";

    public FieldMapCreator create(Map<String, String> map) {
        // The map is kept by reference, so every later put fills the caller's own map in place.
        this.map = map;
        return this;
    }

    public FieldMapCreator addArea(Long mArea) {
        if (mArea != null) {
            // Example: area 12L is stored as "12", while a null area leaves the map untouched.
            map.put(WS_PARAMETER_AREA, String.valueOf(mArea));
        }

        return this;
    }

    public FieldMapCreator addPoint(String mPoint) {
        // TextUtils.isEmpty is true for both null and "", so either input adds no key.
        if (!TextUtils.isEmpty(mPoint)) {
            map.put(WS_PARAMETER_POINT, mPoint);
        }

        return this;
    }

    public FieldMapCreator addIncludedPaymentMethods(String includePaymentMethods) {
        if (!TextUtils.isEmpty(includePaymentMethods)) {
            map.put(WS_PARAMETER_INCLUDE_PAYMENT_METHODS, includePaymentMethods);
        }

        return this;
    }

    public FieldMapCreator addChainLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            map.put(WS_PARAMETER_CHAIN, link);
        }

        return this;
    }

    public FieldMapCreator addFavorites(boolean onlyFavorites) {
        // False adds nothing instead of putting "false", so the key is present only when it is
        // true.
        if (onlyFavorites) {
            map.put(WS_PARAMETER_ONLY_FAVORITES, String.valueOf(true));
        }

        return this;
    }

    public FieldMapCreator addCountryId(Long country) {
        if (country != null) {
            map.put(WS_PARAMETER_COUNTRY, String.valueOf(country));
        }

        return this;
    }

    public FieldMapCreator addVertical(String businessType) {
        // This adder checks nothing and puts businessType exactly as given.
        map.put(WS_PARAMETER_BUSINESS_TYPE, businessType);
        return this;
    }

    public FieldMapCreator addFilterValue() {
        // Takes no argument and always writes "true" under withFilters.
        map.put(WS_PARAMETER_WITH_FILTERS, String.valueOf(true));
        return this;
    }

    public Map<String, String> builder() {
        return map;
    }
}
