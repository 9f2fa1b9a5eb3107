package com.renretix.orderstatus.utils.enums

/**
 * The feature flags the order status screens ask for: [value] is the flag's name on the flag
 * service, [default] the answer used when the service gives none.
 */
enum class OrderStatusFlag(val value: String, val default: Boolean = false) {
    HIDE_CALL_TO_VENDOR("and_hide_call_to_vendor"),
    AB_VENDOR_DELIVERY("and_ab_vendor_delivery"),
    CANCELLATION_SCREEN("and_cancellation_screen"),
    AB_CHAT_RIDER_USER("and_ab_chat_rider_user"),
    AND_COURIER_SHARE_LOCATION("and_courier_share_location"),
    AND_ERROR_CONNECTION("and_error_connection"),
    AND_FEEDBACK_WEB_REVIEW_RIDER("and_feedback_web_review_rider"),
    AND_FEEDBACK_WEB_REVIEW_VERTICAL("and_feedback_web_review_vertical"),
    AND_NEW_VERTICALS_REVIEW("and_new_verticals_review"),
    AND_ORDERSTATUS_MODULE("and_orderstatus_module"),
    AND_ORDER_DETAIL_WEB_VIEW("and_order_detail_web_view"),
    AND_REDISE_OMAPA("and_redise_omapa"),
    ANDROID_ORDER_DETAIL_REFACTOR("android_order_detail_refactor"),
    TIPS_ORDER_RECEIPT_ANDROID("tips_order_receipt_android"),
}
