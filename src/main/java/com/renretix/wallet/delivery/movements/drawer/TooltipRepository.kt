/*
 * Records tooltip dismissals and persists their count in Preferences, so the tooltip stops after
 * two dismissals, even for new instances.
 */
package com.renretix.wallet.delivery.movements.drawer

import com.renretix.servicecore.internal.localstorage.Preferences

class TooltipRepository(val preferences: Preferences) {

    companion object {
        private const val ON_DISMISSED_TOOLTIP = "ON_DISMISSED_TOOLTIP"
    }

    private var onDismissedCount = 0

    private var shouldShow: Boolean = true

    fun onTooltipDismiss() {
        shouldShow = false
        onDismissedCount++
        preferences.setLong(ON_DISMISSED_TOOLTIP, onDismissedCount.toLong())
    }

    // The tooltip is no longer shown once it has been dismissed twice
    fun shouldShowTooltip(): Boolean {
        // Reloads the stored count on each call; for example, a stored 1 still returns true until
        // this instance records a dismissal.
        onDismissedCount = preferences.getLong(ON_DISMISSED_TOOLTIP, 0).toInt()
        return if (onDismissedCount < 2) shouldShow
        else false
    }
}
