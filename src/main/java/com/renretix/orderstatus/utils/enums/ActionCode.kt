/*
 * Names eight actions, each carrying a string value spelled exactly like its constant name, so
 * name and value can be used interchangeably.
 */
package com.renretix.orderstatus.utils.enums

enum class ActionCode(val value: String) {
    RIDER_REVIEW(value = "RIDER_REVIEW"),
    FEEDBACK_SURVEY(value = "FEEDBACK_SURVEY"),
    QR_PAY(value = "QR_PAY"),
    ADDRESS_INSTRUCTIONS(value = "ADDRESS_INSTRUCTIONS"),
    CANCELLATION_BUTTON(value = "CANCELLATION_BUTTON"),
    ORDER_DETAILS(value = "ORDER_DETAILS"),
    RIDER_CHAT(value = "RIDER_CHAT"),
    TRACKING_MAP(value = "TRACKING_MAP"),
}
