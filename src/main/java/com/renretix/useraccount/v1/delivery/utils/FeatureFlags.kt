/*
 * Lists feature-flag keys, with each constant carrying its exact key string in value. Renaming a
 * constant leaves that string alone, but editing the string changes the key the constant exposes.
 */
package com.renretix.useraccount.v1.delivery.utils

enum class FeatureFlags(
    val value: String
) {
    EMAIL_VALIDATION("ab-and-email-validation-register"),
    REMOVE_REGISTER("and-remove-email-register"),
    WHATSAPP_PHONE_VALIDATION("ab-and-phone-validation-whatsapp"),
    CODE_BUTTON_ORDER("and-sms-whatsapp-presentation-order"),
    IRL("ab-and-integrated-register-login-side-menu"),
    IRL_V2("ab-and-integrated-register-login-landing-variation"),
    IRL_V3("ab-and-integrated-register-login-landing-config")
}
