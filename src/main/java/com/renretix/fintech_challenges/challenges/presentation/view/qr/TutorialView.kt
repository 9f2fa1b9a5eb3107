/*
 * Draws a QR tutorial as a centred title above a list of steps, inside the Fenix theme. Each step
 * is one row: a small circular icon thumbnail followed by the step's text. A null title, steps
 * list or step text does not fail; it just shows empty or no content.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.qr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme

import model.QrTutorial

import icons.getIcon

import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds no state of its own, so what it draws comes only from qrTutorial and the theme.
 */
@Composable
fun TutorialView(
    qrTutorial: QrTutorial,
) {
    // The ThemeScope typographies and colors used below are read inside this FenixTheme block.
    FenixTheme {
        // The outer column has 26dp padding left and right and 20dp top and bottom, and leaves a
        // 16dp gap between the title and the step list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 26.dp,
                    top = 20.dp,
                    end = 26.dp,
                    bottom = 20.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title becomes empty text, which still takes a slot, so the 16dp gap above the
            // steps stays.
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = qrTutorial.header.title.orEmpty(),
                style = ThemeScope.typographies.textTitleMedium,
                color = ThemeScope.colors.textColorPrimary,
                textAlign = TextAlign.Center,
            )
            // The step list is not stretched to full width, so it wraps its rows and keeps them
            // start-aligned, 12dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Steps are drawn in list order; a null or empty list draws no rows, leaving only
                // the title.
                qrTutorial.header.steps?.forEach { step ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon name is passed through as is; only the exact, case-sensitive
                        // name "brandRenreTix" uses the filled variant, every other name the
                        // outline one. A missing icon becomes an empty name, and if getIcon
                        // returns null the information outline icon is shown, so each step always
                        // gets a thumbnail.
                        FenixThumbnail(
                            style = ThumbnailStyle.default(),
                            size = ThumbnailIconSizes.xxsmall,
                            icon = getIcon(
                                step.icon.orEmpty(),
                                if (step.icon.equals("brandRenreTix", ignoreCase = false)){
                                    "filled"
                                } else{
                                    "outline"
                                },
                            ) ?: FenixIconTheme.icon_information_outline,
                            isCircular = true,
                        )
                        // A null step text becomes empty. The text sits 12dp right of its icon and
                        // is vertically centred with it.
                        FenixText(
                            text = step.text.orEmpty(),
                            style = ThemeScope.typographies.textBaseLarge,
                            color = ThemeScope.colors.textColorPrimary,
                        )
                    }
                }
            }
        }
    }
}
