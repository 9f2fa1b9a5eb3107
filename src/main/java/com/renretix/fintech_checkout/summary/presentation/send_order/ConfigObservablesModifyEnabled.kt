package com.renretix.fintech_checkout.summary.presentation.send_order

internal fun onModifyEnabledChanged(
    activity: OrderDataAwarenessActivity,
    enabled: Boolean
) {
    // The read has no other effect than making the view model resolve.
    if (!enabled) {
        // Only resolves the view model.
        activity.viewModel
    }
}
