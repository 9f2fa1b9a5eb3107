/*
 * Makes a Modifier clickable with no visual indication, so taps call onClick without a ripple.
 */
package com.renretix.location_flows.core.delivery.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered so that recompositions reuse one interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}
