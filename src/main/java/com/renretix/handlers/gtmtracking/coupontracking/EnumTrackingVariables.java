/*
 * Pairs coupon tracking tags with the property-name strings that getValue returns.
 */
package com.renretix.handlers.gtmtracking.coupontracking;

public enum EnumTrackingVariables {
    TAG_CITY_ID("cityId"),
    TAG_BUSINESS_TYPE("businessType");
    private String value;

    EnumTrackingVariables(String value){this.value = value;}

    public String getValue(){return value;}
}
