/*
 * String constants for order states, a restaurant business type and a vertical-selection count,
 * shared as plain literals rather than an enum.
 */
package com.renretix.activities.orderstatus.detail;

public class ConstantStateOrder {

    public static final String  PENDING           = "PENDING";
    public static final String  REJECTED          = "REJECTED";
    public static final String  CONFIRMED         = "CONFIRMED";
    public static final String  ARRIVED           = "ARRIVED";
    public static final String  DISPATCHED        = "DISPATCHED";

    public static final String RESTAURANT_BUSINESS_TYPE = "RESTAURANT";

    /**
     * Kept as an int, unlike the string constants above it.
     */
    public static final int SELECT_NEW_VERTICALS = 10;

}
