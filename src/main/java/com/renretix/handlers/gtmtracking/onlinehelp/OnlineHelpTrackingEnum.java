/*
 * Pairs each tracking variable with the key string that handlers use in their data-layer maps,
 * read through getValue.
 */
package com.renretix.handlers.gtmtracking.onlinehelp;

public enum OnlineHelpTrackingEnum {
    VAR_ACTION("action"),
    VAR_ORIGIN("origin"),
    VAR_SHOP_ID("shopId"),
    VAR_SHOP_STATUS("shopStatus"),
    VAR_ORDER_ID("orderId");

    private String value;

    OnlineHelpTrackingEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
