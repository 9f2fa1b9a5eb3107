/*
 * Button sizes tied to lowercase tokens. fromToken throws a plain Exception for any token other
 * than "medium" or "large".
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.annotation.Keep

@Keep
enum class FenixButtonSize(val value: String) {
    Medium("medium"),
    Large("large");

    companion object {
        fun fromToken(token: String): FenixButtonSize {
            return values()
                .firstOrNull { it.value == token } ?: throw Exception("Invalid Size token")
        }
    }
}
