/*
 * Lists tracking event property keys; toString returns the key, so an entry placed in a string
 * template yields its key, e.g. SHOP_ID gives shopId.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking.models

enum class EventProperties(val key: String) {
    KEY_UPDATED_PRODUCT_CONFIGURATION_ERROR_QUANTITY("productConfigurationErrorQty"),
    MODAL_TYPE("modalType"),
    SHOP_ID("shopId"),
    CLICK_LOCATION("clickLocation"),
    ACTION("action"),
    BOTTOM_SHEET_VARIATION("bottomSheetVariation"),
    BOTTOM_SHEET_VIEW("bottomSheetView"),
    SCREEN_NAME("screenName"),
    SCREEN_TYPE("screenType");

    override fun toString() = key
}
