/*
 * Maps each button order to its experiment variant string, with WHATSAPP_FIRST bound to Control.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input.flags

internal enum class EnterNumberButtonOrder(val value: String) {
    SMS_FIRST("Variation1"),
    WHATSAPP_FIRST("Control");

    internal fun isFirstWhatsapp(): Boolean = this == WHATSAPP_FIRST
}
