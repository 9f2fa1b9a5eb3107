/*
 * Holds the delete-address confirmation dialog's content as a state flow, seeded once from the
 * string helper when the view model is built.
 */
package com.renretix.location_flows.user_addresses.delivery.viewmodels

import androidx.lifecycle.ViewModel
import dialogmodels.DialogContent
import flows.MutableStateFlow
import stringhelpers.StringHelper

class ConfirmDeleteAddressViewModel(
    private val stringHelper: StringHelper
) : ViewModel() {

    private val mContentDialog: MutableStateFlow<DialogContent> = MutableStateFlow(stringHelper.getContent())
}
