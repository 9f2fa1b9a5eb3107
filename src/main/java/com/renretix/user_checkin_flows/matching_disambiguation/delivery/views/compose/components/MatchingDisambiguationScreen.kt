/*
 * Renders the disambiguation bottom sheet's content entirely from the view model. It reads the
 * address and title flows as Compose state, so a new value redraws the sheet. Top to bottom it
 * shows a handle line, the title, the address card and two action buttons. Button taps go straight
 * back to the view model's onConfirm and onChooseAnotherAddress, and the composable keeps no state
 * of its own.
 */
package com.renretix.user_checkin_flows.matching_disambiguation.delivery.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_flows.matching_disambiguation.delivery.viewmodels.MatchingDisambiguationComposeViewModel

import com.renretix.user_checkin_flows.R

@Composable
internal fun DisambiguationBottomSheetScreen(
    modifier: Modifier = Modifier,
    viewModel: MatchingDisambiguationComposeViewModel,
) {
    FenixTheme {
        // Reading these states' value below subscribes this composable, so it recomposes whenever
        // the view model publishes a new address or title.
        val address = viewModel.address.collectAsState()
        val titleRes = viewModel.titleRes.collectAsState()

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = fenixSizingTheme.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The inner column centres only the handle line, while the outer column keeps the
            // title, address and buttons start-aligned.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DisambiguationButtonSheetLine(
                    modifier = Modifier.padding(vertical = fenixSizingTheme.spacing06)
                )
            }

            FenixText(
                text = stringResource(titleRes.value),
                style = fenixTypographyTheme.textTitleMedium,
                color = fenixColorTheme.textColorPrimary,
                textAlign = TextAlign.Start,
            )

            // The address fields are read from one state value, so the photo, title and
            // description always come from the same address emission.
            DisambiguationAddress(
                photoUrl = address.value.photoUrl,
                addressTitle = address.value.title,
                addressDescription = address.value.description
            )

            // The lambdas defer the view model calls until a button is actually tapped.
            DisambiguationBottoms(
                confirmButtonText = stringResource(R.string.user_check_in_flows_confirm),
                otherAddressButtonText = stringResource(R.string.user_check_in_flows_btn_choose_another_address),
                onConfirm = { viewModel.onConfirm() },
                onChoose = { viewModel.onChooseAnotherAddress() },
            )
        }
    }
}
