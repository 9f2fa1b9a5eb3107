/*
 * Holds the string names of tracking events, grouped by screen area: general order status and map
 * events, then delivery notes, cancellation and modals, then closing and share clicks. Because
 * these are const vals in an object, each use site gets the literal inlined at compile time.
 */
package com.renretix.orderstatus.businesslogic.tracking

object Events {

    const val ORDER_STATUS_LOADED = "order_status_loaded"
    const val ORDER_STATUS_EXPANDED = "order_status_expanded"
    const val ORDER_STATUS_COLLAPSED = "order_status_collapsed"
    /**
     * The value drops the order_ prefix that the constant name carries, so the two cannot be
     * derived from each other.
     */
    const val ORDER_SURVEY_LOADED = "survey_loaded"
    const val ORDER_STATUS_SHARE_SENT = "share_order_status_sent"
    const val RETURN_TO_HOME = "return_to_home_clicked"
    const val VIEW_MAP_CLICKED = "view_map_clicked"
    /**
     * Here the value uses the short os_ prefix, while the constant keeps the long ORDER_STATUS_
     * name.
     */
    const val ORDER_STATUS_MAP_LOADED = "os_map_loaded"
    const val ORDER_STATUS_MAP_CLOSED = "os_map_closed"
    const val OS_NO_CONNECTION_DISPLAYED = "os_no_connection_displayed"
    const val OS_SEARCH_CONNECTION_DISPLAYED = "os_search_connection_displayed"
    const val OS_RETRY_CLICK = "os_retry_clicked"
    const val ORDER_STATUS_BACKGROUNDED = "order_status_backgrounded"
    const val ORDER_STATUS_FAILED = "order_status_failed"
    const val VIEW_MAP_CLOSED = "view_map_closed"
    const val CALL_PARTNER_CLICKED = "call_partner_clicked"
    const val ONLINE_HELP_CLICKED = "online_help_clicked"

    /**
     * The OS_ prefix exists only in these constant names; none of the values begin with os_.
     */
    const val OS_DELIVERY_NOTES_CLICKED = "delivery_notes_clicked"
    const val OS_DELIVERY_NOTES_CLOSED = "delivery_notes_closed"
    const val OS_DELIVERY_NOTES_FAILED = "delivery_notes_failed"
    const val OS_DELIVERY_NOTES_SHARED = "delivery_notes_shared"
    const val OS_DELIVERY_NOTES_SUCCEEDED = "delivery_notes_succeeded"

    const val CANCELLATION_LOADED = "order_cancellation_loaded"
    const val CANCELLATION_CLOSED = "order_cancellation_closed"
    const val CANCELLATION_REORDER_CLICKED = "order_cancellation_reorder_clicked"
    const val MODAL_LOADED = "modal_loaded"
    const val MODAL_CLOSED = "modal_closed"

    const val ORDER_STATUS_CLOSED = "order_status_closed"
    /**
     * Unlike every other value, this one uses a dot as a separator, so anything matching on it
     * must use the exact string.
     */
    const val ORDER_STATUS_DELIVERED_CLOSED = "order_status_delivered.closed"
    const val ORDER_STATUS_SHARE_CLICKED = "share_order_status_clicked"
}
