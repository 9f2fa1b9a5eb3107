/*
 * Shows the activity's call to action, treating a null modify flag as enabled.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.runtime.Composable

@Composable
internal fun OrderDataAwarenessCallToAction(
    activity: OrderDataAwarenessActivity,
    isModifyEnabled: Boolean?
) {
    activity.AwarenessCallToAction(isModifyEnabled ?: true)
}
