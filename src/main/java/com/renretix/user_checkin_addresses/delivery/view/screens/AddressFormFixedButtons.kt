package com.renretix.user_checkin_addresses.delivery.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.user_checkin_addresses.delivery.models.AddressFormStrings
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel

/**
 * The address form's footer buttons: the primary one saves the address the form holds (enabled
 * once every field is valid); with [FenixFixedButtonsKind.PrimaryAndTertiaryButton] a tertiary one
 * skips the form and keeps the searched place as the address.
 */
@Composable
internal fun AddressFormFixedButtons(
    formViewModel: BaseAddressFormViewModel,
    origins: AddressFormOrigins,
    enabledButtonPrimary: Boolean,
    isPrimaryButtonLoading: Boolean,
    loadingSkipButton: Boolean,
    formValues: AddressFormStrings?,
    buttonDisplay: FenixFixedButtonsKind,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = fenixSizingTheme.spacing16),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
    ) {
        FenixButton(
            modifier = Modifier.fillMaxWidth(),
            size = FenixButtonSize.Large,
            text = stringResource(formValues?.button ?: R.string.address_form_additional_button_primary),
            enabled = enabledButtonPrimary && !isPrimaryButtonLoading,
            loading = isPrimaryButtonLoading,
            onClick = { formViewModel.trySaveAddress(origins) },
        )
        if (buttonDisplay == FenixFixedButtonsKind.PrimaryAndTertiaryButton) {
            FenixButton(
                modifier = Modifier.fillMaxWidth(),
                hierarchy = FenixButtonHierarchy.Tertiary,
                size = FenixButtonSize.Large,
                text = stringResource(R.string.address_form_skip),
                loading = loadingSkipButton,
                onClick = { formViewModel.onClickSkip() },
            )
        }
    }
}
