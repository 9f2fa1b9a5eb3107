/*
 * Draws a tagged box, tinted by an optional component colour, that holds the illustration matching
 * a token.
 */
package com.renretix.orderstatus.bdui.component.trackingillustrationcomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken
import com.renretix.orderstatus.utils.compose.componentBackground
import f2.l0_2

@Composable
fun renderTrackingIllustration(
    componentColor: String?,
    illustration: String,
) {
    Box(
        modifier = Modifier
            .testTag("tracking_illustration")
            .componentBackground(componentColor, l0_2.a)
    ) {
        // An unknown token gives null, so the box is still laid out with its tag and background
        // but shows nothing inside.
        val illustrationByToken = getIllustrationByToken(illustration)
        illustrationByToken?.let {
            FenixIllustration(it)
        }
    }
}
