/*
 * Reads the view model's render, modify flag and current time from LiveData as Compose state and
 * passes them to the activity's OrderDataAwareness screen. Each value is null until its LiveData
 * first emits, and every later emission recomposes this function.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

@Composable
internal fun OrderDataAwarenessContent(activity: OrderDataAwarenessActivity) {
    val render by activity.viewModel.orderAwarenessRender.observeAsState()
    val isModifyEnabled by activity.viewModel.isModifyEnabled.observeAsState()
    val currentTime by activity.viewModel.currentTime.observeAsState()
    activity.OrderDataAwareness(
        render = render,
        isModifyEnabled = isModifyEnabled,
        currentTime = currentTime
    )
}
