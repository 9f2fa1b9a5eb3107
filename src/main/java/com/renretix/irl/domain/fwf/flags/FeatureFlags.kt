/*
 * Maps each flag constant to the string key it is looked up by.
 */
package com.renretix.irl.domain.fwf.flags

enum class FeatureFlags(val value: String) {
    IRL("ab-and-integrated-register-login-landing-config"),
    IS_PHONE_VALIDATION("android_phone_validation_enabled")
}
