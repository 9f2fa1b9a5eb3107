package com.renretix.orderstatus.utils.enums

/**
 * Each constant carries its own name as its string value.
 */
enum class ActionCode(val value: String) {
    RIDER_REVIEW(value = "RIDER_REVIEW"),
    FEEDBACK_SURVEY(value = "FEEDBACK_SURVEY"),
    QR_PAY(value = "QR_PAY"),
}
