/*
 * Shows the given timer string centered in a 64dp-wide badge, with a 1dp yellow border over a
 * secondary surface fill and 4dp of vertical padding. The text is drawn as passed, so any
 * formatting of the time must already be in the string.
 */
package com.renretix.home_ui_components.components.displayblock.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
internal fun Timer(timer: String) {
    // offset moves the drawn badge 16dp to the right without changing the space it takes in its
    // parent's layout.
    Box(
        modifier = Modifier
            .offset(x = 16.dp)
            .width(64.dp)
            .border(1.dp, FenixColorTheme.colorYellow40, RoundedCornerShape(4.dp))
            .background(FenixColorTheme.shapeColorSurfaceSecondary, RoundedCornerShape(6.dp))
            .padding(vertical = 4.dp)
    ) {
        // Filling the badge width lets TextAlign.Center center the text across the full 64dp.
        FenixText(
            modifier = Modifier.fillMaxWidth(),
            text = timer,
            style = FenixTypographyTheme.textHighlightMedium,
            color = FenixColorTheme.textColorCommunicationDeal,
            textAlign = TextAlign.Center
        )
    }
}
