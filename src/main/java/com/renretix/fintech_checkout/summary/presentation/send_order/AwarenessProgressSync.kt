/*
 * Copies currentTime into the float state, writing 0 when currentTime is null.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.runtime.MutableFloatState

internal fun syncAwarenessProgress(progress: MutableFloatState, currentTime: Float?) {
    progress.floatValue = currentTime ?: 0f
}
