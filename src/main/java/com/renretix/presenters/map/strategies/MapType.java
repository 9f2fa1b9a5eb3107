/*
 * Seven constants naming map variants by street count or validation purpose.
 */
package com.renretix.presenters.map.strategies;

public enum MapType {
    ONE_STREET, MANY_STREETS, ZERO_STREETS, ADDRESS_CHECKOUT_VALIDATION, ADDRESS_HOME_VALIDATION,
    LOCATION_VALIDATION, LOCATION_AREA_VALIDATION
}
