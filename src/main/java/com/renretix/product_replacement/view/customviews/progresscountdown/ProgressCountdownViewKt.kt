/*
 * Draws the countdown row: a full-width white strip with a small spinner followed by the given
 * text. Spacing, sizes, colours and type all come from the Fenix theme objects.
 */
package com.renretix.product_replacement.view.customviews.progresscountdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun BuildContent(text: String) {


    // Children are packed at the start and vertically centred, so the spinner and a single line of
    // text share one centre line.
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                horizontal = fenixSizingTheme.spacing16,
                vertical = fenixSizingTheme.spacing02
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No progress value is passed, so this indeterminate indicator spins continuously rather
        // than tracking the countdown.
        CircularProgressIndicator(
            Modifier.size(fenixSizingTheme.size03),
            color = fenixColorTheme.iconColorPrimary,
            strokeWidth = 1.dp
        )

        // This start padding is the only gap between spinner and text, because Arrangement.Start
        // adds no spacing between children.
        FenixText(
            modifier = Modifier.padding(start = fenixSizingTheme.spacing04),
            text = text,
            style = fenixTypographyTheme.textBaseSmall,
            color = fenixColorTheme.textColorSecondary
        )
    }
}
