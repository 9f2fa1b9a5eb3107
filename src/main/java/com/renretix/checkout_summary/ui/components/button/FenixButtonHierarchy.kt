/*
 * Button hierarchy levels, each tied to a lowercase token. fromToken does an exact, case-sensitive
 * match, so "Primary" throws a plain Exception rather than returning null.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.annotation.Keep

@Keep
enum class FenixButtonHierarchy constructor(val value: String) {
    Primary("primary"), Secondary("secondary"), Tertiary("tertiary");

    companion object {
        fun fromToken(token: String): FenixButtonHierarchy {
            return values()
                .firstOrNull { it.value == token } ?: throw Exception("Invalid hierarchy token")
        }
    }
}
