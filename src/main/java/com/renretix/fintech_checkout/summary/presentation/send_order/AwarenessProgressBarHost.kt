/*
 * Renders the activity's AwarenessProgressBar, passing the modify flag and current time through
 * unchanged, nulls included.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.runtime.Composable

@Composable
internal fun AwarenessProgressBarHost(
    activity: OrderDataAwarenessActivity,
    isModifyEnabled: Boolean?,
    currentTime: Float?
) {
    activity.AwarenessProgressBar(isModifyEnabled, currentTime)
}
