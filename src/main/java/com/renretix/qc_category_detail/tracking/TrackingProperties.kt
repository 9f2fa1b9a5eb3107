/*
 * Lists the property keys attached to tracking events. Each constant's event field holds the
 * string key, not an event name.
 */
package com.renretix.qc_category_detail.tracking

enum class TrackingProperties(val event: String) {
    CATEGORY_ID("categoryId"),
    SUB_CATEGORY_ID("subCategoryId"),
    DMART_CATEGORY_ID("dmartCategoryId"),
    PRODUCT_CATEGORY_INDEX("productCategoryIndex"),
    PRODUCT_CATEGORY("productCategory"),
    SWIMLANE_TITLE("swimlaneTitle"),
    EVENT_ORIGIN("eventOrigin"),
    SCREEN_NAME("screenName"),
    SCREEN_TYPE("screenType"),
    SHOP_ITEMS_QUANTITY("shopItemsQuantity"),
    ORIGIN("origin"),
}
