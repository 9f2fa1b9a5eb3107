/*
 * Key strings for cross-selling tracking event parameters; each entry's value is the camelCase
 * key, separate from the constant's own name.
 */
package com.renretix.food_cross_selling.businesslogic.tracking.dataobjects

internal enum class TrackingEventParams(val value: String) {

    /**
     * Keys for the shop and for the upselling item, origin and strategy.
     */
    SHOP_ID("shopId"),
    UPSELLING_ORIGIN("upsellingOrigin"),
    UPSELLING_ITEM("upsellingItem"),
    PRODUCT_SKU("productSku"),
    UPSELLING_STRATEGY("upsellingStrategy"),

    ERROR_TYPE("errorType"),

    SHOP_NAME("shopName"),
    PRODUCT_NAME("productName"),

    /**
     * Product pricing, quantity, category and variant keys, next to the currency code.
     */
    CURRENCY_CODE("currencyCode"),
    PRODUCT_QUANTITY("productQuantity"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_VARIANT("productVariant"),
    PRODUCT_UNIT_SALE_PRICE("productUnitSalePrice"),
    PRODUCT_UNIT_PRICE("productUnitPrice"),

    /**
     * Counts of mandatory and optional choices, plus whether the mandatory ones were preselected.
     */
    PRODUCT_MANDATORY_CHOICE_QUANTITY("productMandatoryChoiceQuantity"),
    PRODUCT_MANDATORY_CHOICE_PRESELECTED("productMandatoryChoicePreselected"),
    PRODUCT_OPTIONAL_CHOICE_QUANTITY("productOptionalChoiceQuantity"),

    /**
     * Keys for the main-product flag and for the event's origin and screen.
     */
    IS_MAIN_PRODUCT("isMainProduct"),
    EVENT_ORIGIN("eventOrigin"),
    SCREEN_NAME("screenName"),
    SCREEN_TYPE("screenType"),

    UPSELLING_ALGORITHM_CRITERIA("upsellingAlgorithmCriteria"),
    REPEATED_ORDER("repeatedOrder"),

    /**
     * From here on the entries have no blank-line groups and cover cart, product detail, campaign,
     * click, location and menu keys.
     */
    CART_VALUE("cartValue"),
    ORIGIN("origin"),
    CART_STATUS("cartStatus"),
    CART_QUANTITY("cartQuantity"),
    PRODUCTS_UPDATED("productsUpdated"),
    CART_UPDATE("cartUpdate"),
    CART_GUID("cartGuid"),
    BUSINESS_TYPE("businessType"),
    PRODUCT_LIMIT_QUANTITY("productLimitQuantity"),
    PRODUCT_TAX_RATE("productTaxRate"),
    PRODUCT_DETAILS("productDetails"),
    PRODUCT_HAS_PHOTO("productHasPhoto"),
    PHOTO("photo"),
    DISCOUNT("discount"),
    CAMPAIGN_ID("campaignId"),
    CLICK_LOCATION("clickLocation"),
    WIDGET_TYPE("widgetType"),
    LOCATION_ADDRESS("locationAddress"),
    LOCATION_LAT("locationLat"),
    LOCATION_LON("locationLon"),
    MENU_SECTION("menuSection"),
    PRODUCT_SEARCHED("productSearched"),
    SWITCH_SELECTION("switchSelection"),
}
