/*
 * Maps each constant to the property key string used in the order-status tracking maps; getValue
 * returns that string, and the constructor is the only place it is set.
 */
package com.renretix.handlers.gtmtracking.orderstatus;

public enum OrderStatusTrackingEnum {
    VAR_ACTION("action"),
    VAR_ORIGIN("origin"),
    VAR_SHOP_ID("shopId"),
    VAR_SHOP_NAME("shopName"),
    VAR_SHOP_RATING_QUALITY("shopRatingQuality"),
    VAR_SHOP_STATUS("shopStatus"),
    VAR_SHOP_IS_FAVORITE("shopIsFavorite"),
    VAR_SHOP_DISCOUNT("discount"),
    VAR_ORDER_DATE("orderDate"),
    VAR_ORDER_CONTENT("orderContent"),
    VAR_CART_VALUE("cartValue"),
    VAR_CART_QUANTITY("cartQuantity"),
    VAR_ORDER_PRODUCTS_NOT_AVAILABLE_QUANTITY("productsNotAvailableQuantity"),
    /**
     * The key is "productsToConfigureQuantity", and the handler only ever fills it with the
     * placeholder.
     */
    VAR_ORDER_PRODUCTS_TO_AVAILABLE_QUANTITY("productsToConfigureQuantity"),
    VAR_CURRENCY_CODE("currencyCode"),
    VAR_ORDER_IN_PROGRESS("orderInProgress"),
    VAR_ORDER_ID("orderId"),
    VAR_BUSINESS_TYPE("businessType"),
    VAR_PAYMENT_METHOD_SELECTED("paymentMethodSelected"),
    /**
     * Used as the bannerType value of banner events rather than as a map key.
     */
    VAR_CROSS_SELLING("cross_selling"),
    VAR_TIME_DIFF_ORDER_TIMEMAX("timeDiffOrderTimeMax"),
    VAR_TIME_IN_MAP("timeInMap"),
    VAR_DELIVERY_PROVIDER("deliveryProvider");

    private String value;

    OrderStatusTrackingEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
