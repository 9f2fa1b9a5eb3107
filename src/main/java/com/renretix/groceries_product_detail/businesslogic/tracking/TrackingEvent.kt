package com.renretix.groceries_product_detail.businesslogic.tracking

/**
 * Event names mix naming styles, e.g. "ADD_TO_CART" and "real_stock.shown".
 */
enum class TrackingEvent(private val eventName: String) {
    ADD_TO_CART_CLICKED("ADD_TO_CART"),
    REAL_STOCK_SHOWN("real_stock.shown"),
    REAL_STOCK_TOAST("toast.shown"),
    PRESCRIPTION_PICTURE_UPLOAD("prescription_picture.upload"),
    PRODUCT_CHOICE_OPENED("PRODUCT_CHOICE_OPENED"),
    BOTTOM_SHEET_CLICKED("bottom_sheet.clicked"),
    BOTTOM_SHEET_SHOWN("bottom_sheet.shown"),
    MODAL_LOADED("modal.loaded"),
    MODAL_CLICKED("modal.clicked"),
    UNKNOWN("unknown");

    /**
     * Returns the stored name exactly as declared.
     */
    fun getEventName() = eventName

    companion object {
        /**
         * The event of a backend-generated tracking name; a name that matches none, an empty one
         * included, is UNKNOWN.
         */
        fun getTrackingEvent(name: String): TrackingEvent =
            values().firstOrNull { it.eventName == name } ?: UNKNOWN
    }
}
