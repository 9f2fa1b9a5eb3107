/*
 * Builds the activity's root composable: inside the theme, a full-size box collects the view
 * model's summary state and chooses what to draw for it.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.commons.Loading

internal fun SummaryActivity.summaryContent(): @Composable () -> Unit = {
    FenixTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // collectAsState recomposes this block for each new state; Error and Summary draw
            // their screens, Finished closes the activity, and any other state shows Loading.
            when (val state = viewModel.summaryState.collectAsState().value) {
                is LoyaltyEntryPointStateService.Error -> drawSummaryError(state.error)
                is LoyaltyEntryPointStateService.Summary -> drawSummaryScreen(state)
                is LoyaltyEntryPointStateService.Finished -> finish()
                else -> Loading()
            }
        }
    }
}
