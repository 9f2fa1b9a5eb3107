/*
 * Action codes whose string values are the same as their constant names.
 */
package com.renretix.chat.utils.enums

enum class ActionCode(val value: String) {
    RIDER_CHAT("RIDER_CHAT"),
    QR_PAY("QR_PAY")
}
