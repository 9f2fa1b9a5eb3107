/*
 * Holds the remote flag key strings for phone validation, one per constant.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input.flags

internal enum class EnterNumberFeatureFlag(val value: String) {
    WHATSAPP_PHONE_VALIDATION("ab-and-phone-validation-whatsapp"),
    CODE_BUTTON_ORDER("and-sms-whatsapp-presentation-order")
}
