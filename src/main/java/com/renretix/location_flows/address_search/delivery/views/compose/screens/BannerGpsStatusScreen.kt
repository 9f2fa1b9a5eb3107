package com.renretix.location_flows.address_search.delivery.views.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.molecules.BoxMessageAction
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import resources.resolveString

import uimodels.BannerGpsModel

/**
 * This Composable Screen displays a banner informing about gps status
 * @param uiBannerGpsModel The ui model representing the banner.
 * @param onClickCta       Lambda executed when action button is clicked.
 * @param onClickClose     Lambda executed when close button is clicked.
 */
@Composable
fun GpsStatusBanner(
    uiBannerGpsModel: BannerGpsModel,
    onClickCta: () -> Unit,
    onClickClose: () -> Unit,
) {
    // Height is the intrinsic minimum so the box wraps the message instead of stretching; side
    // padding matches the out of country banner so both line up.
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
        // Arguments are positional: style, state, title, message, action, close handler. Title,
        // message and CTA text are resolved against the current composer, so they follow the
        // active configuration.
        FenixBoxMessage(
            BoxMessageStyle.defaultStyle(),
            BoxMessageStyle.State.informative,
            resolveString(currentComposer, uiBannerGpsModel.title),
            resolveString(currentComposer, uiBannerGpsModel.message),
            BoxMessageAction(resolveString(currentComposer, uiBannerGpsModel.ctaText), { onClickCta() }),
            { onClickClose() },
        )
    }
}
