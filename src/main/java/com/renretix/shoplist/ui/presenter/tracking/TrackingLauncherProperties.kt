/*
 * Holds the property keys attached to launcher tracking events; SwimLaneTrackingHandler reads them
 * through value.
 */
package com.renretix.shoplist.ui.presenter.tracking

enum class TrackingLauncherProperties(val value: String) {
    BUSINESS_TYPE_SHOWN("BusinessTypeShown"),
    ORDER_STATUS_SHOWN("OrderStatusShown"),
    SWIMLANES_SHOWN("swimlanesShown"),
    SHOP_ID("shopId"),
    PRODUCT_SKU("productSku"),
    SWIMLANE_TITLE("swimlaneTitle"),
    POSITION_ITEM("positionItem"),
    SWIMLANE_POSITION("swimlanePosition"),
    ACTION("action"),
    TYPE("type"),
    SCREEN_TYPE("screenType"),
    SWIMLANE_TYPE("swimlaneType"),
    /**
     * The key is plain "position", although it carries the last fully visible item index after a
     * swipe.
     */
    SWIMLANE_POSITION_AFTER_SWIPE("position"),
    BUSINESS_TYPE("businessType")
}
