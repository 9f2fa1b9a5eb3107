/*
 * Lists the event names this module reports. Each constant carries the exact string that
 * buildEvent passes to TrackingManager.createEvent, so only the value reaches tracking.
 */
package com.renretix.detail.businesslogic.tracking

/**
 * value is the tracked name. Renaming a constant leaves the data unchanged, but editing a value
 * changes the event name.
 */
internal enum class TrackingEventNames(val value: String) {
    PRODUCT_SEARCH_FAILED("product_search_failed"),
    PRODUCT_SEARCH_SUCCESS("product_search_succeeded"),
    PRODUCT_CLICKED("product_clicked"),
    CART_CLICKED("cart_clicked"),
    SECTIONDETAIL_LOADED("section_details_loaded"),
    PRODUCT_SEARCH_CLICKED("product_search_clicked"),
    PRODUCT_CATEGORY_CLICKED("product_category_clicked"),
    VIEW_ALL_CLICKED("view_all_clicked"),
    TAGGED_PRODUCTS_LOADED("tagged_products_loaded"),
    BEFORE_PRICE_PRODUCTS_LOADED("before_price_products_loaded"),
    PRODUCT_SORTED("product_sorted"),
    SHOP_DETAILS_EXPANDED("shop_details_expanded"),
    SHOP_DETAILS_LOADED("shop_details_loaded"),
    TOAST_SHOWN("toast_shown"),
    /**
     * Values mix underscore and dot separators. Each is used exactly as written, so keep the form
     * a value already has.
     */
    SECTION_DETAILS_CLICKED("section_details.clicked"),
    PRODUCT_SEARCH_LOADED("product_search_loaded"),
    CUSTOM_SECTION_SHOWN("custom_section.shown"),
    SHOP_DETAILS_TAB_CLICKED("shop_details_tab_clicked"),
    SECTIONS_LIST_SHOWN("section_list_shown"),
    SECTIONS_LIST_EXPANDED("section_list_expanded"),
    PROGRESS_BAR_COMPLETED("progress_bar.completed"),
    MODAL_LOADED("modal.loaded"),
    MODAL_CLOSED("modal.closed"),
    ORDER_PREFERENCE_OPENED("order_preference.opened"),
    ORDER_PREFERENCE_UPDATED("order_preference.updated"),
    AGE_VALIDATION_FAILED("age_validation.failed"),
    TOOLTIP_SHOWN("tooltip.shown"),
    PICKUP_SELECTOR_CLICKED("pickup_selector.clicked"),
    REAL_STOCK_SHOWN("real_stock.shown")
}
