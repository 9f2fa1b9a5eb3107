/*
 * Sends location-permission analytics through the shared modals handler. A request is logged as
 * the GPS confirmation modal loading, and the user's answer as that modal closing.
 */
package com.renretix.location

import com.renretix.handlers.gtmtracking.gtmconstants.Action
import com.renretix.handlers.gtmtracking.gtmconstants.ClickLocation
import com.renretix.handlers.gtmtracking.gtmconstants.ModalType
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler

class TrackingLocationPermissionFlowsWrapperImpl: TrackingLocationPermissionFlowsWrapper {
    override fun trackLocationPermissionResult(permissionGranted: Boolean){
        // A grant is reported as an accept action and a denial as cancel, both recorded as a
        // button click.
        ModalsGTMHandler.getInstance()
            .modalClosedEvent(
                ModalType.GPS_CONFIRMATION.value,
                if (permissionGranted) Action.ACCEPT.value else Action.CANCEL.value,
                ClickLocation.BUTTON.value
            )
    }

    override fun trackLocationPermissionsRequested() {
        ModalsGTMHandler.getInstance().modalLoadedEvent(ModalType.GPS_CONFIRMATION.value)
    }
}
