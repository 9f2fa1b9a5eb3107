/*
 * Draws a card that reports how far some data set is completed, reading every value from `data` on
 * each recomposition and keeping no state of its own. The card shows a title row, a footer line
 * and a progress bar. While `data.isComplete()` is false, it also shows a button that forwards
 * taps to `onClick`. That one flag sets the title suffix, the subtitle text and the bottom
 * element, so all three change together.
 */
package com.renretix.my_account.presentation.account.myaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.BottomNavigationService
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixProgressBar
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * Stateless entry point; the caller supplies the data source and the action for the button.
 */
@Composable
fun ProgressDataCompleteness(
    data: BottomNavigationService,
    onClick: () -> Unit,
) {
    // The outer card gets horizontal and top padding but none at the bottom, so the space below it
    // is left to the caller's layout.
    FenixCard(
        modifier =
            Modifier.padding(
                start = fenixSizingTheme.spacing08,
                top = fenixSizingTheme.spacingLayoutMedium,
                end = fenixSizingTheme.spacing08,
            ),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier =
                Modifier.padding(
                    start = fenixSizingTheme.spacing08,
                    top = fenixSizingTheme.spacing08,
                    end = fenixSizingTheme.spacing08,
                    bottom = fenixSizingTheme.spacing04,
                ),
        ) {
            // Title and subtitle row
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The " - " suffix appears only while incomplete, so the subtitle in the next text
                // reads as a continuation; for title "A" and subtitle "B" the row shows "A - B",
                // and when complete it shows just "A".
                val titleText = if (data.isComplete()) {
                    data.title()
                } else {
                    "${data.title()} - "
                }

                FenixText(
                    text = titleText,
                    textStyle = fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                    color = fenixColorTheme.textColorPrimary,
                )

                // This text is composed even when complete, but with an empty string, so the row
                // keeps the same two children in both states.
                FenixText(
                    text = if (data.isComplete()) "" else data.subtitle(),
                    textStyle = fenixTypographyTheme.fontBodyMidcontrastSentenceLarge,
                    color = fenixColorTheme.textColorPrimary,
                )
            }

            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))

            // Footer text with tertiary color
            FenixText(
                text = data.footer(),
                textStyle = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                color = fenixColorTheme.textColorTertiary,
            )

            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing06))

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacing02)
            ) {
                // The second argument is one less than `data.total()`; a total of 4 passes 3.
                FenixProgressBar(
                    data.progress(),
                    data.total() - 1,
                )
            }

            // The button and the larger spacer are alternatives, so exactly one of them closes the
            // column.
            if (data.isComplete().not()) {
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
                FenixButton(
                    buttonStyle = ButtonStyle.defaultStyle(),
                    message = "Completar",
                    // Shifted 8dp to the left
                    modifier = Modifier.offset(x = (-8).dp),
                    onClick = { onClick() }
                )
            } else {
                // When complete, this spacer takes the button's place at the bottom of the column.
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing04))
            }
        }
    }
}
