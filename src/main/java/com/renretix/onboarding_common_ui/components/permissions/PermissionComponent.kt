/*
 * Lays out a full-screen permission prompt: an illustration, a title and a description centred in
 * an upper area, with one primary button below them. The upper column takes all the height the
 * button leaves, which keeps the button at the bottom of the screen. The caller supplies the
 * drawable resource, all the text and the click handler.
 */
package com.renretix.onboarding_common_ui.components.permissions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun CheckInPermission(
    @DrawableRes illustration: Int,
    title: String,
    description: String,
    primaryButtonName: String,
    primaryButtonOnCLick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This column is the only weighted child, so it gets all the height left after the button
        // is measured. fill = true makes it occupy that height, so the 2f ratio has no effect on
        // its own.
        Column(
            Modifier
                .weight(2f, true)
                .padding(FenixSizingTheme.spacing08),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is also used as the image's content description for screen readers.
            FenixIllustration(
                imageResId = illustration,
                contentDescription = title
            )
            Spacer(
                modifier = Modifier
                    .height(FenixSizingTheme.spacing12)
            )
            FenixText(
                text = title,
                typography = FenixTypographyTheme.textTitleMedium,
                color = FenixColorTheme.textColorPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .height(FenixSizingTheme.spacing04)
            )
            // The extra horizontal padding keeps the description narrower than the title above it.
            FenixText(
                modifier = Modifier.padding(horizontal = FenixSizingTheme.spacing16),
                text = description,
                typography = FenixTypographyTheme.textBaseLarge,
                color = FenixColorTheme.textColorSecondary,
                textAlign = TextAlign.Center
            )
        }
        // The click handler is nullable, defaults to null, and is handed to FenixButton unchanged.
        // The button's padding is applied around it inside the full-width column.
        FenixButton(
            style = ButtonStyle.buttonPrimaryLargeDefault(),
            text = primaryButtonName,
            modifier = Modifier.padding(FenixSizingTheme.spacing08),
            size = FenixSizingTheme.fillParent,
            onClick = primaryButtonOnCLick
        )
    }
}
