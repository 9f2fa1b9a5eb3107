/*
 * Maps each event property to the key string sent with it; callers pass .param to addProperty.
 * Some keys are shared across events: SHOP_ID appears in the add-to-cart, cart-update and toast
 * events, and CART_VALUE and CART_STATUS appear in both cart events.
 */
package com.renretix.cart.service.tracking

enum class TrackingEventParams(val param: String) {
    TOAST_TYPE("toastType"),
    SCREEN_NAME("screenName"),
    SCREEN_TYPE("screenType"),
    PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED("productMandatoryChoiceQuantitySelected"),
    PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED("productOptionalChoiceQuantitySelected"),
    PRODUCT_LIMIT_QUANTITY("productLimitQuantity"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    PRODUCT_HAS_PHOTO("productHasPhoto"),
    PRODUCT_IS_MOST_ORDERED("productIsMostOrdered"),
    PRODUCT_CONFIGURATION_ERROR_QTY("productConfigurationErrorQty"),
    EVENT_ORIGIN("eventOrigin"),
    LOCATION_ADDRESS("locationAddress"),
    LOCATION_LAT("locationLat"),
    LOCATION_LON("locationLon"),
    SHOP_ID("shopId"),
    /**
     * ORIGIN is read by the cart-update event, while the add-to-cart event uses EVENT_ORIGIN
     * instead.
     */
    ORIGIN("origin"),
    SHOP_NAME("shopName"),
    CUISINE_MAIN("cuisineMain"),
    SHOP_MAIN_CUISINE("shopMainCuisine"),
    UPSELLING_ITEM("upsellingItem"),
    PRODUCT_TAX_RATE("productTaxRate"),
    MENU_SECTION("menuSection"),
    DMART_CATEGORY_ID("dmartCategoryId"),
    DISCOUNT("discount"),
    /**
     * Sent as the string "true" when the product has no options.
     */
    PRODUCT_DETAILS("productDetails"),
    PRODUCT_SKU("productSku"),
    PRODUCT_QUANTITY("productQuantity"),
    PRODUCT_NAME("productName"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_UNIT_SALE_PRICE("productUnitSalePrice"),
    PRODUCT_UNIT_PRICE("productUnitPrice"),
    PRODUCT_SEARCHED("productSearched"),
    PRICE("price"),
    POPULAR_PRODUCT("popularProduct"),
    PRESCRIPTION_PHOTO("prescriptionPhoto"),
    FEATURED_PRODUCT("featuredProduct"),
    CART_VALUE("cartValue"),
    CART_STATUS("cartStatus"),
    CART_QUANTITY("cartQuantity"),
    PRODUCTS_UPDATED("productsUpdated"),
    /**
     * The key is "cartUpdated", not a form of the constant name, and it carries the cart update
     * type.
     */
    CART_UPDATE("cartUpdated"),
    SHOP_STATUS("shopStatus"),
    REPEATED_ORDER("repeatedOrder"),
    BUSINESS_TYPE("businessType"),
    SUBSTITUTION_OPTION("substitutionOption"),
}
