/*
 * Keys for tracking event parameters: each constant holds the camelCase string used as its key.
 * They cover shop, product, cart, screen, location and discount details, and callers read param
 * rather than the constant name.
 */
package com.renretix.cart_client.businesslogic.tracking

public enum class TrackingEventParams(public val param: String) {
    SHOP_ID("shopId"),
    BUSINESS_TYPE("businessType"),
    SHOP_NAME("shopName"),
    CUISINE_MAIN("cuisineMain"),
    EVENT_ORIGIN("eventOrigin"),
    /**
     * Product keys describe one product: its sku, name, prices, tax rate and limits.
     */
    PRODUCT_SKU("productSku"),
    PRODUCT_NAME("productName"),
    CART_STATUS("cartStatus"),
    CART_VALUE("cartValue"),
    SCREEN_TYPE("screenType"),
    UPSELLING_ITEM("upsellingItem"),
    PRODUCT_TAX_RATE("productTaxRate"),
    PRODUCT_LIMIT_QUANTITY("productLimitQuantity"),
    PRODUCT_DETAILS("productDetails"),
    PRODUCT_UNIT_SALE_PRICE("productUnitSalePrice"),
    PRODUCT_UNIT_PRICE("productUnitPrice"),
    PRODUCT_HAS_PHOTO("productHasPhoto"),
    PRODUCT_SEARCHED("productSearched"),
    SCREEN_NAME("screenName"),
    MENU_SECTION("menuSection"),
    CLICK_LOCATION("clickLocation"),
    PRODUCT_VARIANT("productVariant"),
    CAMPAIGN_ID("campaignId"),
    /**
     * Mandatory and optional choice counts are sent under two separate keys.
     */
    PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED("productMandatoryChoiceQuantitySelected"),
    PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED("productOptionalChoiceQuantitySelected"),
    LOCATION_ADDRESS("locationAddress"),
    /**
     * Latitude and longitude are sent as two keys, not one pair.
     */
    LOCATION_LAT("locationLat"),
    LOCATION_LON("locationLon"),
    DISCOUNT("discount"),
    PRODUCT_QUANTITY("productQuantity"),
    PRICE("price"),
    WIDGET_TYPE("widgetType"),
    SWITCH_SELECTION("switchSelection");
}
