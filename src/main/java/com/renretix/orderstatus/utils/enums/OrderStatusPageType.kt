/*
 * Nine page kinds, each carrying a string value identical to its constant name, covering tracking,
 * cancelled, completed, web view, non-tracking, failure and no-connection pages.
 */
package com.renretix.orderstatus.utils.enums

enum class OrderStatusPageType(val value: String) {
    TRACKING_ORDER_PAGE("TRACKING_ORDER_PAGE"),
    CANCELLED_ORDER_PAGE("CANCELLED_ORDER_PAGE"),
    COMPLETED_ORDER_PAGE("COMPLETED_ORDER_PAGE"),
    ORDER_STATUS_WEBVIEW("ORDER_STATUS_WEBVIEW"),
    NON_TRACKING_ORDER_PAGE("NON_TRACKING_ORDER_PAGE"),
    FAILURE_STATE_PAGE("FAILURE_STATE_PAGE"),
    DOUBLE_YA_FAILURE_STATE_PAGE("DOUBLE_YA_FAILURE_STATE_PAGE"),
    NO_INTERNET_CONNECTION_PAGE("NO_INTERNET_CONNECTION_PAGE"),
    TRACKING_ORDER_TAB_PAGE("TRACKING_ORDER_TAB_PAGE"),
}
