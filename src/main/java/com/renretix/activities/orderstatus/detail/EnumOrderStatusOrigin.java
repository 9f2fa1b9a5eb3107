/*
 * Names the places an order-status screen can be opened from, each paired with the lowercase
 * string that getValue returns.
 */
package com.renretix.activities.orderstatus.detail;

public enum EnumOrderStatusOrigin {

    /**
     * Maps to the literal text "null", not to a Java null reference.
     */
    NULL("null"),
    ORIGIN_ORDER_STATUS_CONFIRMATION("order_confirmation"),
    ORIGIN_ORDER_STATUS_SHOP_LIST("shop_list"),
    ORIGIN_ORDER_STATUS_FIXED_FOOTER("fixed_footer"),
    ORIGIN_ORDER_STATUS_PUSH("push"),
    ORIGIN_ORDER_STATUS_OFERTON("oferton");

    private String value;

    private EnumOrderStatusOrigin(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
