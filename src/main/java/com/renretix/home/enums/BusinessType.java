/*
 * Lists the business verticals, each carrying a string value equal to its constant name, and turns
 * a free-form string into one of them, with GENERIC as the catch-all.
 */
package com.renretix.home.enums;

import android.text.TextUtils;

/**
 * an enum which lists every existing Business Type
 *
 */
@Deprecated
public enum BusinessType {
    RESTAURANT("RESTAURANT"),
    GROCERIES("GROCERIES"),
    PHARMACY("PHARMACY"),
    DRINKS("DRINKS"),
    GENERIC("GENERIC");

    private String value;

    BusinessType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null or empty input returns GENERIC before valueOf is reached. A name that matches no
     * constant makes valueOf throw IllegalArgumentException, which is also mapped to GENERIC. The
     * match is case-sensitive, so "restaurant" yields GENERIC.
     */
    public static BusinessType getValueOf(final String businessType) {
        try {

            if(TextUtils.isEmpty(businessType)) {
                return GENERIC;
            }

            switch (valueOf(businessType)) {
                case RESTAURANT:
                    return RESTAURANT;
                case GROCERIES:
                    return GROCERIES;
                case PHARMACY:
                    return PHARMACY;
                case DRINKS:
                    return DRINKS;
                default:
                    return GENERIC;
            }

        } catch (IllegalArgumentException e) {
            return GENERIC;
        }
    }
}
