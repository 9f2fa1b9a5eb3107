/*
 * Maps each payment tracking property to the string key it is reported under, so callers use the
 * enum constant and read the key from value.
 */
package com.renretix.paymentui.cardform.tracking

/**
 * value holds the exact property name string.
 */
enum class PaymentsTrackingEnum(val value: String) {
    SHOP_ID("shopId"),
    ORDER_PAYMENT_METHOD("orderPaymentMethod"),
    SHOP_NAME("shopName"),
    SHOP_PAYMENT_METHODS("shopPaymentMethods"),
    PAYMENT_METHOD_SELECTED("paymentMethodSelected"),
    LOCATION_ADDRESS("locationAddress"),
    LOCATION_LAT("locationLat"),
    LOCATION_LON("locationLon"),
    CART_VALUE("cartValue"),
    USER_ONLINE_PAYMENT_METHODS("userOnlinePaymentMethods"),
    PAYMENT_METHOD_ORIGIN("paymentMethodOrigin"),
    PAYMENT_METHOD_STEP("paymentMethodStep"),
    CURRENCY_CODE("currencyCode"),
    PAYMENT_WALLET_STATUS("paymentWalletStatus"),
    PAYMENT_WALLET_BALANCE("paymentWalletBalance"),
}
