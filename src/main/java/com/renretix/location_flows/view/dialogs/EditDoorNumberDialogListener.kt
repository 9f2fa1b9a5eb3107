/*
 * Callback for the door-number dialog: confirm gets the edited address and flag, cancel only the
 * flag.
 */
package com.renretix.location_flows.view.dialogs

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress

interface EditDoorNumberDialogListener {
    fun onDoorNumberEditionConfirm(editedAddress: ReverseGeoCodedAddress?, edited: Boolean)
    fun onCancel(edited: Boolean)
}
