/*
 * Names the checkout tracking attributes, each entry holding in value a camelCase key spelled from
 * its name.
 */
package com.renretix.fintech_checkout.legacy.domain.tracking.enums

/**
 * Entries are constants with no behavior. Renaming a value string changes the key, while the entry
 * name, and any code referring to it, stays the same.
 */
enum class CheckoutTrackingEnum(val value: String) {
    SHOP_ID("shopId"),
    SHOP_NAME("shopName"),
    SHOP_PAYMENT_METHODS("shopPaymentMethods"),
    PAYMENT_METHOD_SELECTED("paymentMethodSelected"),
    SHOP_STATUS("shopStatus"),
    CART_VALUE("cartValue"),
    FEATURED_PRODUCT("featuredProduct"),
    CART_GUID("cartGuid"),
    USER_HAS_VOUCHER("userHasVoucher"),
    COUPON_WALLET("couponWallet"),
    SHOP_HAS_VOUCHERS("shopHasVouchers"),
    SCREEN_TYPE("screenType"),
    COUPON_WALLET_TYPE("couponWalletType"),
    CURRENCY_CODE("currencyCode"),
    ORDER_PREORDER("orderPreorder"),
    ORDER_SCHEDULED("orderScheduled"),
    ORDER_PAYMENT_METHOD("orderPaymentMethod"),
    TRANSACTION_ID("transactionId"),
    LOCATION_COUNTRY("locationCountry"),
    TRANSACTION_FAIL_REASON("transactionFailReason"),
    BUSINESS_TYPE("businessType")
}
