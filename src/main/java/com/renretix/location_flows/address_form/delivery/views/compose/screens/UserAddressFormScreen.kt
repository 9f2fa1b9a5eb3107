/*
 * Shows the delivery address form screen inside the theme, using two view models: one supplies the
 * form values and whether the button is enabled, the other saves the address and reports loading.
 * The form is loaded once when the screen first enters composition. The footer button builds an
 * address from the form and passes it to the save view model. The content and the footer share a
 * remembered flag that sets the footer's layout.
 */
package com.renretix.location_flows.address_form.delivery.views.compose.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.address_form.delivery.views.compose.components.AddressFormFooterButton
import com.renretix.location_flows.address_form.delivery.views.compose.components.AddressFormTopAppBar
import com.renretix.location_flows.address_form.delivery.views.compose.components.ContentUserAddressForm

@Composable
fun UserAddressFormScreen(
    formViewModel: LoadAddressFormViewModel,
    saveAddressViewModel: SaveAddressViewModel,
    onBackPressed: () -> Unit
) {
    FenixTheme {
        // The title and button text resources are read from the current form values, so both
        // labels update when the form view model emits new values.
        val addressFormValues by formViewModel.getAddressFormValues().collectAsState()
        val isPrimaryButtonEnabled by formViewModel.isPrimaryButtonEnabled().collectAsState()
        // While a save is loading, the footer hides the primary button and shows its loading state
        // instead.
        val isPrimaryButtonLoading by saveAddressViewModel.isLoading().collectAsState()

        // The content receives this MutableState itself and can write to it. The footer only reads
        // it as showFullWidthButton.
        val showButtonShadow = remember { mutableStateOf(false) }

        // Keyed on Unit, the load runs once per entry into composition, not on each recomposition.
        LaunchedEffect(key1 = Unit) {
            formViewModel.loadAddressForm()
        }

        Scaffold(
            topBar = {
                AddressFormTopAppBar(
                    title = stringResource(id = addressFormValues.getTitleRes()),
                    onBackPressed = onBackPressed
                )
            },
            bottomBar = {
                AddressFormFooterButton(
                    showFullWidthButton = showButtonShadow.value,
                    isPrimaryButtonEnabled = isPrimaryButtonEnabled,
                    isPrimaryButtonVisible = !isPrimaryButtonLoading,
                    isPrimaryButtonLoading = isPrimaryButtonLoading,
                    primaryButtonText = stringResource(id = addressFormValues.getButtonTextRes()),
                    onPrimaryButtonClicked = {
                        val address = formViewModel.buildAddress()
                        saveAddressViewModel.saveAddress(address)
                    }
                )
            },
            content = { padding -> ContentUserAddressForm(padding, showButtonShadow, formViewModel) }
        )
    }
}
