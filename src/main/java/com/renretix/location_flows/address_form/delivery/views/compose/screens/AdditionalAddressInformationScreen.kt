/*
 * Compose screen for extra address details: when it first enters composition it passes the search
 * location to the form view model and loads data, then observes the form values, whether the
 * primary button is enabled and the save loading flag. A Scaffold shows a top bar titled from the
 * form values and a footer with two actions. The primary action builds a request and submits it to
 * the save view model. The tertiary action saves the form address directly. The content area and
 * the footer share one shadow flag.
 */
package com.renretix.location_flows.address_form.delivery.views.compose.screens

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.fenix.molecules.FenixFixedButtonsKind
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.address_form.delivery.views.compose.components.AddressFormFooterButton
import com.renretix.location_flows.address_form.delivery.views.compose.components.AddressFormTopAppBar
import com.renretix.location_flows.address_form.delivery.views.compose.components.AdditionalAddressInfoContent
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.models.enums.UserAddressState
import qs2.get

@Composable
internal fun AdditionalAddressInformationScreen(
    userAddressState: UserAddressState = UserAddressState.NONE,
    addressFormOrigin: Origins = Origins.ADDRESS_FORM,
    searchLocation: SearchLocation?,
    formViewModel: AdditionalAddressInformationViewModel,
    saveAddressViewModel: SaveAddressViewModel,
    onBackPressed: () -> Unit,
) {
    // Keyed on Unit, so these loads run once per entry into composition rather than on every
    // recomposition, with the search location loaded before loadData.
    LaunchedEffect(Unit) {
        formViewModel.loadSearchLocation(searchLocation)
        formViewModel.loadData()
    }

    val formValues by formViewModel.formValues().collectAsState()
    val enabledButtonPrimary by formViewModel.isPrimaryButtonEnabled().collectAsState()
    // Loading state comes from the save view model, so while it is true the footer shows progress
    // and its not-loading flag turns false.
    val isPrimaryButtonLoading by saveAddressViewModel.isLoading().collectAsState()

    // remember has no keys, so a later change of addressFormOrigin is not picked up. For example,
    // ON_BOARDING or HEADER gives primary plus tertiary buttons, and the default ADDRESS_FORM
    // gives only the primary one.
    val selectedKind = remember {
        if (addressFormOrigin == Origins.ON_BOARDING || addressFormOrigin == Origins.HEADER) FenixFixedButtonsKind.PrimaryAndTertiaryButton
        else FenixFixedButtonsKind.OnlyPrimaryButton
    }

    // The whole MutableState goes to the content, which can change it, while the footer reads only
    // its value.
    val showButtonShadow = remember {
        mutableStateOf(
            false,
        )
    }

    Scaffold(
        topBar = {
            AddressFormTopAppBar(
                title = formValues.title.get(),
                onBackPressed = onBackPressed,
            )
        },
        bottomBar = {
            AddressFormFooterButton(
                kind = selectedKind,
                showShadow = showButtonShadow.value,
                areButtonsEnabled = enabledButtonPrimary,
                isNotLoadingEnabled = !isPrimaryButtonLoading,
                isLoading = isPrimaryButtonLoading,
                primaryButtonContent = formValues.primaryButtonText.get(),
                tertiaryButtonContent = formValues.tertiaryButtonText.get(),
                onPrimaryButtonTap = {
                    with(formViewModel) {
                        // also passes the built request to submit and leaves it unchanged.
                        formViewModel.createRequest(userAddressState, addressFormOrigin)
                            .also(saveAddressViewModel::submit)
                    }
                },
                onTertiaryButtonTap = {
                    with(formViewModel) {
                        saveAddressViewModel.save(formAddress())
                        // Form errors are cleared only after the save call has been made.
                        resetFormErrors()
                    }
                },
            )
        },
        content = { paddingValues ->
            AdditionalAddressInfoContent(
                paddingValues = paddingValues,
                showShadow = showButtonShadow,
                formViewModel = formViewModel,
            )
        },
    )
}
