package com.renretix.location_flows.address_form.delivery.views.compose.components

import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel
import delegates.ComponentDelegate

/**
 * Delegate for retry actions within the address form.
 *
 * Forwards retry requests from form components to [AdditionalAddressInformationViewModel.onRetry].
 */
internal class AddressFormRetryCallback(
    private val viewModel: AdditionalAddressInformationViewModel
) : ComponentDelegate {

    /**
     * Called by form components when they request a retry; it has no logic of its own and only
     * hands the request to the view model.
     */
    override fun onRetry() {
        viewModel.onRetry()
    }
}
