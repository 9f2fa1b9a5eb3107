/*
 * Names the attribute keys attached to detail tracking events, each constant holding the exact key
 * string that is sent; most keys are camelCase.
 */
package com.renretix.detail.entities.tracking.attr

enum class DetailAttribute(val attr: String) {
    PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED("productMandatoryChoiceQuantitySelected"),
    PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED("productOptionalChoiceQuantitySelected"),
    PRODUCT_LIMIT_QUANTITY("productLimitQuantity"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    PRODUCT_HAS_PHOTO("productHasPhoto"),
    PRODUCT_IS_MOST_ORDERED("productIsMostOrdered"),
    PRODUCT_CONFIGURATION_ERROR_QTY("productConfigurationErrorQty"),
    PRODUCT_TAX_RATE("productTaxRate"),
    PRODUCT_DETAILS("productDetails"),
    PRODUCT_SKU("productSku"),
    PRODUCT_QUANTITY("productQuantity"),
    PRODUCT_NAME("productName"),
    PRODUCT_CATEGORY("productCategory"),
    PRODUCT_UNIT_SALE_PRICE("productUnitSalePrice"),
    PRODUCT_UNIT_PRICE("productUnitPrice"),
    PRODUCT_SEARCHED("productSearched"),
    SHOP_ID("shopId"),
    BUSINESS_TYPE("businessType"),
    SHOP_NAME("shopName"),
    DISCOUNT("discount"),
    CUISINE_MAIN("cuisineMain"),
    SHOP_MAIN_CUISINE("shopMainCuisine"),
    /**
     * The constant name has an underscore, but its key, upsellingItem, does not.
     */
    UP_SELLING_ITEM("upsellingItem"),
    MENU_SECTION("menuSection"),
    PRICE("price"),
    POPULAR_PRODUCT("popularProduct"),
    PRESCRIPTION_PHOTO("prescriptionPhoto"),
    FEATURED_PRODUCT("featuredProduct"),
    CART_VALUE("cartValue"),
    CART_STATUS("cartStatus"),
    SUBSTITUTION_OPTION("substitutionOption"),

    /**
     * The keys from USER_ID through DEVICE use snake_case, unlike the others, so each string must
     * be kept as written and not derived from the constant name.
     */
    USER_ID("user_id"),
    APP_VERSION("app_version"),
    DISPLAY_SIZE("display_size"),
    DEVICE_MANUFACTURER("device_manufacturer"),
    DEVICE_MODEL("device_model"),
    DEVICE("device"),
    EVENT_ORIGIN("eventOrigin"),
    SCREEN_TYPE("screenType"),
    SCREEN_NAME("screenName"),
}
