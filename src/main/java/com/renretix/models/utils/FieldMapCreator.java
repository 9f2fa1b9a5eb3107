package com.renretix.models.utils;

import com.renretix.home.network.Vertical;

import java.util.Map;

/**
 * Helper class to create maps with query params.
 */
public class FieldMapCreator {

    private static final String WS_PARAMETER_AREA = "area";
    private static final String WS_PARAMETER_BUSINESS_TYPE = "businessType";
    private static final String WS_PARAMETER_CHAIN = "link";
    private static final String WS_PARAMETER_COUNTRY = "country";
    private static final String WS_PARAMETER_INCLUDE_PAYMENT_METHODS = "includePaymentMethods";
    private static final String WS_PARAMETER_ONLY_FAVORITES = "onlyFavorites";
    private static final String WS_PARAMETER_POINT = "point";
    private static final String WS_PARAMETER_WITH_FILTERS = "withFilters";

    /**
     * Unset until create() is called, so every add method and builder() need create() to come
     * first; the map passed in is written to directly.
     */
    private Map<String, String> map;

    /**
     * Each add method skips a null or empty value, which keeps its key out of the map rather than
     * sending an empty parameter.
     */
    public FieldMapCreator addArea(Long area) {
        if (area != null) {
            this.map.put(WS_PARAMETER_AREA, String.valueOf(area));
        }

        return this;
    }

    public FieldMapCreator addChainLink(String chainLink) {
        if (!StringUtils.isNullOrEmptyString(chainLink)) {
            this.map.put(WS_PARAMETER_CHAIN, chainLink);
        }

        return this;
    }

    public FieldMapCreator addCountryId(Long country) {
        if (country != null) {
            this.map.put(WS_PARAMETER_COUNTRY, String.valueOf(country));
        }

        return this;
    }

    /**
     * Writes only "true" and never "false"; passing false leaves any earlier value in place.
     */
    public FieldMapCreator addFavorites(boolean isFavorite) {
        if (isFavorite) {
            this.map.put(WS_PARAMETER_ONLY_FAVORITES, String.valueOf(true));
        }

        return this;
    }

    /**
     * Sets the With Filters parameter to true.
     *
     * @return the builder to continue using the class.
     */
    public FieldMapCreator addFilterValue() {
        this.map.put(WS_PARAMETER_WITH_FILTERS, String.valueOf(true));

        return this;
    }

    public FieldMapCreator addIncludedPaymentMethods(String paymentMethods) {
        if (!StringUtils.isNullOrEmptyString(paymentMethods)) {
            this.map.put(WS_PARAMETER_INCLUDE_PAYMENT_METHODS, paymentMethods);
        }

        return this;
    }

    public FieldMapCreator addPoint(String point) {
        if (!StringUtils.isNullOrEmptyString(point)) {
            this.map.put(WS_PARAMETER_POINT, point);
        }

        return this;
    }

    /**
     * @param vertical, if the vertical is null, "RESTAURANT" is used.
     * @return the builder to continue using the class.
     */
    public FieldMapCreator addVertical(Vertical vertical) {
        // Always writes businessType, even when no vertical is given, so a second call replaces
        // the first value.
        this.map.put(WS_PARAMETER_BUSINESS_TYPE,
                vertical == null
                        ? "RESTAURANT"
                        : vertical.getBusinessType());

        return this;
    }

    /**
     * Returns the same map given to create(), not a copy.
     */
    public Map<String, String> builder() {
        return this.map;
    }

    /**
     * Sets the map container that the parameters are written to.
     *
     * @return the builder to continue using the class.
     */
    public FieldMapCreator create(Map<String, String> map) {
        this.map = map;
        return this;
    }
}
