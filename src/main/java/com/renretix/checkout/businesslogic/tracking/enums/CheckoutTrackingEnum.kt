/*
 * Maps each constant to the exact string held in value. Most values are camelCase keys, and a few
 * are plain words or markers such as "(not set)". A value can differ from its constant's name, so
 * callers must read value and not derive the string from name.
 */
package com.renretix.checkout.businesslogic.tracking.enums

enum class CheckoutTrackingEnum(val value: String) {
    /**
     * The value is "enhanced_ecommerce", which shares no words with the constant name.
     */
    PURCHASE("enhanced_ecommerce"),
    SHOP_ID("shopId"),
    MENU_SECTION("menuSection"),
    ORDER_PAYMENT_METHOD("orderPaymentMethod"),
    TRANSACTION_ID("transactionId"),
    LOCATION_COUNTRY("locationCountry"),
    SHOP_NAME("shopName"),
    ORDER_PREORDER_DETAIL("orderPreorderDetail"),
    ORDER_PRE_ORDER_OPTIONS("orderPreorderOptions"),
    TRANSACTION_FAIL_REASON("transactionFailReason"),
    SHOP_PAYMENT_METHODS("shopPaymentMethods"),
    PAYMENT_METHOD_SELECTED("paymentMethodSelected"),
    LOCATION_ADDRESS("locationAddress"),
    LOCATION_LAT("locationLat"),
    LOCATION_LON("locationLon"),
    SHOP_STATUS("shopStatus"),
    CART_STATUS("cartStatus"),
    CART_VALUE("cartValue"),
    BUSINESS_TYPE("businessType"),
    LOCATION_AREA_ADDRESS("locationAreaAddress"),
    USER_ONLINE_PAYMENT_METHODS("userOnlinePaymentMethods"),
    ADDRESS_MATCHED_SELECTED("addressMatchedSelected"),
    FEATURED_PRODUCT("featuredProduct"),
    ADDRESS_MATCHED_QUANTITY("addressMatchedQuantity"),
    CART_GUID("cartGuid"),
    USER_HAS_VOUCHER("userHasVoucher"),
    COUPON_WALLET("couponWallet"),
    SHOP_HAS_VOUCHERS("shopHasVouchers"),
    /**
     * The value is all lower case, unlike the camelCase used by most other entries.
     */
    UPSELLING_ITEM("upsellingitem"),
    SCREEN_TYPE("screenType"),
    PAGE_TYPE("pageType"),
    COUPON_WALLET_TYPE("couponWalletType"),
    PAYMENT_METHOD_ORIGIN("paymentMethodOrigin"),
    PAYMENT_METHOD_STEP("paymentMethodStep"),
    TYPE("type"),
    ADDRESS_ID("addressId"),
    ADDRESS_VALIDATED("addressValidated"),
    DELIVERY_ADDRESS_TYPE("deliveryAddressType"),
    STATUS("status"),
    CURRENCY_CODE("currencyCode"),
    COUPON("coupon"),
    COUPON_VALUE("couponValue"),
    COUPON_REJECTED("couponRejected"),
    COUPON_REJECTED_MESSAGE("couponRejectedMessage"),
    CART_QUANTITY("cartQuantity"),
    CART_SUBTOTAL("cartSubTotal"),
    SHOP_ITEMS_QUANTITY("shopItemsQuantity"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    SEARCH_IS_ORGANIC("searchIsOrganic"),
    /**
     * The value is plural ("productsSuggested") although the constant name is singular.
     */
    PRODUCT_SUGGESTED("productsSuggested"),
    ORDER_PICKUP("orderPickup"),
    ORDER_PREORDER("orderPreorder"),
    ORDER_SCHEDULED("orderScheduled"),
    MODAL_TYPE("modalType"),
    ACTION("action"),
    CLICK_LOCATION("clickLocation"),
    /**
     * This is the same key string that MWebTrackingHandler adds to every payload it converts.
     */
    LOCAL_TIMESTAMP("localTimestamp"),
    ERRORS_QUANTITY_TOTAL("errorsQuantityTotal"),
    /**
     * ERRORS_QUANTITY_METHOD_PAYMENT maps to "errorsQuantityOnlinePayment", while
     * ERRORS_QUANTITY_PAYMENT_METHOD maps to "errorsQuantityPaymentMethod", so the two names are
     * easy to swap.
     */
    ERRORS_QUANTITY_METHOD_PAYMENT("errorsQuantityOnlinePayment"),
    ERRORS_QUANTITY_PAYMENT_METHOD("errorsQuantityPaymentMethod"),
    ERRORS_QUANTITY_NO_ADDRESS_SELECTED("errorsQuantityNoAddressSelected"),
    /**
     * The value ends in "ForPickup", which the constant name leaves out.
     */
    ERRORS_QUANTITY_NO_PHONE_SELECTED("errorsQuantityNoPhoneSelectedForPickup"),
    ERRORS_QUANTITY_NO_SCHEDULE_SELECTED("errorsQuantityNoScheduleSelected"),
    ERRORS_QUANTITY_ON_DELIVERY_PAYMENT_METHOD("errorsQuantityOnDeliveryPaymentMethod"),
    PAYMENT_WALLET_STATUS("paymentWalletStatus"),
    PAYMENT_WALLET_BALANCE("paymentWalletBalance"),
    ORDER_CONTENT("orderContent"),
    ID("id"),
    FB_CONTENT_ORDER("fbContentOrder"),
    DISCOUNT("discount"),
    /**
     * The value adds "Free" ("stampsFreeOrderValue"), which the constant name leaves out.
     */
    STAMPS_ORDER_VALUE("stampsFreeOrderValue"),
    SHOP_MIN_ORDER_VALUE("shopMinimumOrderValue"),
    /**
     * ON, OFF and COMPLETED hold short lowercase words rather than camelCase keys.
     */
    ON("on"),
    OFF("off"),
    COMPLETED("completed"),
    MIN_ORDER_VALUE("minOrderValue"),
    CHECKOUT_NOTIFICATIONS("checkoutNotifications"),
    DONATION_NOTIFICATIONS("donationNotifications"),
    CHANNEL("channel"),
    /**
     * This holds the marker text "(not set)" rather than a key.
     */
    NOT_SET("(not set)"),
    TRANSACTION_TYPE("transactionType"),
    /**
     * ACQUISITION, REORDER, LOGISTICS and MARKETPLACE also hold single lowercase words.
     */
    ACQUISITION("acquisition"),
    REORDER("reorder"),
    LOCATION_CITY("locationCity"),
    ORDER_ID("orderId"),
    /**
     * The constant name is singular ("ERROR_") but the value is plural ("errorsQuantityCoupon").
     */
    ERROR_QUANTITY_COUPON("errorsQuantityCoupon"),
    CAME_FROM_ONLINE_PAYMENT_ERROR("cameFromOnlinePaymentError"),
    ERROR_CATEGORY("errorCategory"),
    ERROR_CODE("errorCode"),
    DELIVERY_PROVIDER("deliveryProvider"),
    LOGISTICS("logistics"),
    MARKETPLACE("marketplace")
}
