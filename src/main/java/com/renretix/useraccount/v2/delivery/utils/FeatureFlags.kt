/*
 * Feature flag names, where each enum constant carries its flag's string key in value.
 */
package com.renretix.useraccount.v2.delivery.utils

enum class FeatureFlags(val value: String) {
    EMAIL_VALIDATION("ab-and-email-validation-register"),
    REMOVE_REGISTER("and-remove-email-register"),
    WHATSAPP_PHONE_VALIDATION("ab-and-phone-validation-whatsapp"),
    CODE_BUTTON_ORDER("and-sms-whatsapp-presentation-order"),
    IRL("ab-and-integrated-register-login-side-menu"),
    AUTH_WITH_DEVICE("ab-and-my-account-auth-with-device")
}
