/*
 * Injectable wrapper that forwards each FwfResult it receives to fwfEvent on the shared
 * GenericEventsGTMHandler instance.
 */
package com.renretix.access

import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject

class AccessTrackingWrapper @Inject constructor() {

    fun trackFwfResponse(feature: FwfResult) {
        GenericEventsGTMHandler.getInstance().fwfEvent(feature, "")
    }
}
