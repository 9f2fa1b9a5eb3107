/*
 * Shows a country picker: it reads the view model's country list as Compose state, draws it under
 * a top bar with a back action, and passes each item tap to the caller.
 */
package com.renretix.user_checkin_addresses.core.delivery.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.user_checkin_addresses.core.delivery.components.countries.CountryItems
import com.renretix.user_checkin_addresses.core.delivery.components.CountryScreenTopBar
import com.renretix.user_checkin_addresses.core.delivery.models.CountryItemModel
import com.renretix.user_checkin_addresses.core.delivery.viewmodels.CountrySelectionViewModel

import androidx.compose.ui.res.stringResource
import com.renretix.R

@Composable
fun CountrySelectionScreen(
    viewModel: CountrySelectionViewModel,
    countryItemClicked: (country: CountryItemModel) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Collecting the flow as state makes the screen recompose each time the view model emits a new
    // country list.
    val countryItems by viewModel.countryItems.collectAsState()

    Scaffold(
        topBar = { CountryScreenTopBar(
            title = stringResource(R.string.address_form_change_country_name),
            onBackPressed = onBackPressed)
                 },
        containerColor = getFenixColorTheme().colorNavy0
    ) {
        // Each entry is copied into a CountryItemModel with the same fields. The scaffold's
        // padding is passed on so the list sits below the top bar.
        CountryItems(
            paddingValues = it,
            countries = countryItems.map { item -> CountryItemModel(item.code, item.name, item.flagUrl, item.phonePrefix, item.isSelected) },
            countryItemClicked = countryItemClicked,
        )
    }
}
