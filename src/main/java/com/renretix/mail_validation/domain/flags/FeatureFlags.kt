/*
 * Feature flag constants, each holding its string key in value.
 */
package com.renretix.mail_validation.domain.flags

enum class FeatureFlags(val value: String) {
    IS_EDIT_ENABLE("and-mail-edition")
}
