/*
 * Mirrors whether a scroll position has left the top into a shared boolean state.
 */
package com.renretix.food_discovery.view.compose.revamp.full_filters

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

fun updateHasScrolled(
    scrollState: ScrollState,
    hasScrolled: MutableState<Boolean>
) {
    // Writes only when the flag differs: value 120 with flag false sets true, 120 with true leaves
    // it.
    when {
        scrollState.value > 0 && !hasScrolled.value -> {
            hasScrolled.value = true
        }
        scrollState.value == 0 && hasScrolled.value -> {
            hasScrolled.value = false
        }
    }
}
