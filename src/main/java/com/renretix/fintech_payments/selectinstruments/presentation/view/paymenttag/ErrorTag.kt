/*
 * Draws an error message as a centered, error-styled tag on a rounded, error-colored strip. The
 * strip is sized to the device screen width, which is read from the current configuration on each
 * composition.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

@Composable
fun ErrorTag(text: String) {
    val configuration = LocalConfiguration.current
    // The width comes from the configuration in dp, so the strip follows the screen rather than
    // the parent. A configuration change such as rotation gives a new value on recomposition.
    val screenWidth = configuration.screenWidthDp
    // Padding comes before background, so the 4, 4 and 12 dp margins stay outside the colored
    // rounded area.
    Row(
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp, end = 12.dp)
            .width(screenWidth.dp)
            .fillMaxWidth()
            .background(
                color = getFenixColorTheme().shapeColorSurfaceFeedbackError,
                shape = RoundedCornerShape(
                    getFenixSizingTheme().borderRadius02
                )
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixTag(text = text, tagStyle = TagStyle.State.error)
    }
}
