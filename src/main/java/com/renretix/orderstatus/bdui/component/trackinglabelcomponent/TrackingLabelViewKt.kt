/*
 * Draws the tracking label text inside a tagged box whose background comes from an optional
 * component colour.
 */
package com.renretix.orderstatus.bdui.component.trackinglabelcomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixText
import com.renretix.orderstatus.utils.compose.componentBackground
import f2.l0_2
import typography.Typography

@Composable
fun renderTrackingLabel(
    componentColor: String?,
    text: String,
    typography: Typography,
    textColor: Color,
    textAlignment: TextAlign,
) {
    Box(
        modifier = Modifier
            .testTag("tracking_label")
            .componentBackground(componentColor, l0_2.a)
    ) {
        // The caller has already resolved the typography, colour and alignment, and this
        // composable only passes them through to the text atom.
        FenixText(
            text = text,
            typography = typography,
            color = textColor,
            textAlign = textAlignment,
        )
    }
}
