/*
 * Shows a warning banner about being outside the country, but only while a MutableState flag owned
 * by the caller is true. The title and message come from the state flow of a view model provided
 * by Hilt. Closing the message sets the flag to false, which removes the banner from composition
 * on the next recomposition.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.location_flows.address_search.delivery.viewmodels.BannerGpsOutOfCountryViewModel

import resources.resolveString

/**
 * This Composable Screen displays the out of country warning banner
 * @param isShowBanner The boolean indicating whether the banner should be displayed or not.
 * @param model - view model BannerGpsOutOfCountryViewModel
 */
@Composable
fun OutOfCountryBanner(
    isShowBanner: MutableState<Boolean>,
    model: BannerGpsOutOfCountryViewModel = hiltViewModel()
) {
    // The caller shares this flag, so either side can hide or re-show the banner; when it is false
    // nothing is composed and no space is taken.
    if (isShowBanner.value) {
        // Because this sits inside the if, the flow is collected only while the banner is shown,
        // and each new emission recomposes the banner.
        val state by model.bannerGpsState().collectAsState()
        // The box's height follows the message's minimum intrinsic height, and its padding sets
        // start, top and end but no bottom.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(
                    start = FenixSizingTheme.spacing08,
                    top = FenixSizingTheme.size18,
                    end = FenixSizingTheme.spacing08,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // No action button; closing the message hides the banner
            FenixBoxMessage(
                BoxMessageStyle.defaultStyle(),
                BoxMessageStyle.State.warning,
                resolveString(currentComposer, state.title),
                resolveString(currentComposer, state.message),
            ) { isShowBanner.value = false }
        }
    }
}
