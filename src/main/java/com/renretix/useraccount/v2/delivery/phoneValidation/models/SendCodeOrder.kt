/*
 * Maps each send-code ordering choice to the string value it carries.
 */
package com.renretix.useraccount.v2.delivery.phoneValidation.models

enum class SendCodeOrder(val value: String) {
    SMS_FIRST("Variation1"),
    WHATSAPP_FIRST("Control")
}
