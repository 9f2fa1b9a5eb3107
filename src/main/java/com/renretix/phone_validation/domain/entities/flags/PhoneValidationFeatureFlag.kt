/*
 * Pairs the phone validation feature flag with its string key.
 */
package com.renretix.phone_validation.domain.entities.flags

internal enum class PhoneValidationFeatureFlag(val value: String) {
    IS_PHONE_VALIDATION("android_phone_validation_enabled"),
}
