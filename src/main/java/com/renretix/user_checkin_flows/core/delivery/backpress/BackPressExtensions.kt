package com.renretix.user_checkin_flows.core.delivery.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * Hands every back press to [onBack] (the screen's view model, which tracks and closes it) instead of finishing the
 * screen at once.
 */
fun OnBackPressedDispatcher.withAnalytics(onBack: () -> Unit) {
    addCallback(object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}
