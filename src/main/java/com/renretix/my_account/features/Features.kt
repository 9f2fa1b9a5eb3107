/*
 * Lists feature flags, each carrying its string key as value.
 */
package com.renretix.my_account.features

enum class Features(val value: String) {
    PHONE_VALIDATION_MY_ACCOUNT("ab-and-phone-validation-my-account")
}
