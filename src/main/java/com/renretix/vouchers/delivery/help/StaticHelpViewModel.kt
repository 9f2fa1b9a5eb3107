/*
 * Sends a view-opened tracking event for the static help screen and passes the same screen name
 * for both arguments.
 */
package com.renretix.vouchers.delivery.help

import androidx.lifecycle.ViewModel
import com.renretix.vouchers.domain.tracking.ScreenTracking

class StaticHelpViewModel(val tracking: ScreenTracking) : ViewModel() {

    fun trackView() {
        tracking.sendViewOpenedTracking(SCREEN_NAME, SCREEN_NAME)
    }

    companion object {
        private const val SCREEN_NAME = "VouchersStaticHelp"
    }
}
