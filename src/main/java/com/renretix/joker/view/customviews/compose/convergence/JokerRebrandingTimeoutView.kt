/*
 * Shows a centred card telling the user a timed offer has run out, with one button that hands
 * control back to the caller. The card stacks, top to bottom: a timer frozen at zero, a title, a
 * message block and a full-width button, separated by spacers taken from the theme's sizing
 * values. The message block builds one combined text from two string resources through i_2.o. It
 * then repeats the second resource in bold underneath. There is no state: the same strings and
 * layout are produced on every recomposition, and the only behaviour is the click callback.
 */
package com.renretix.joker.view.customviews.compose.convergence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.joker.R
import com.renretix.joker.view.customviews.compose.fleetingdiscounts.FleetingDiscountTimer
import is2.i_2

/**
 * Stateless; onClick is passed straight to the button and is the only way the caller learns that
 * the user has acknowledged the screen.
 */
@Composable
fun JokerRebrandingTimeoutView(onClick: () -> Unit) {
    // The sizing, colour and typography values read with .current below are resolved inside this
    // theme's content.
    FenixTheme {
        // Fills the whole available area so the card sits in the centre both ways, whatever its
        // own size.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            FenixCard {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(LocalSizingTheme.current.spacingComponent4xlarge)
                ) {
                    // Given a fixed "00:00" rather than a running value, so it always shows the
                    // finished state.
                    FleetingDiscountTimer(time = "00:00")
                    Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
                    FenixText(
                        text = stringResource(R.string.joker_exit_title_2),
                        textStyle = LocalTypographyTheme.current.textTitleMedium,
                        colorFenixText = LocalColorTheme.current.textColorPrimary
                    )
                    Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
                    // Takes its minimum intrinsic width while the texts inside ask for their
                    // maximum intrinsic width, so the block is sized by the texts' unwrapped
                    // length, still bounded by the card's width.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.width(IntrinsicSize.Min)
                    ) {
                        // Centres each text line within the width chosen by the outer intrinsic
                        // sizing.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                        ) {
                            val firstText = stringResource(R.string.joker_banner_time_out_message)
                            val secondText = stringResource(R.string.joker_banner_time_out_highlighted)
                            // The combined result is shown exactly as i_2.o returns it; this
                            // composable does no further formatting on it.
                            val totalString = i_2.o(firstText, secondText, "")
                            FenixText(
                                text = totalString,
                                colorFenixText = LocalColorTheme.current.textColorPrimary,
                                textStyle = LocalTypographyTheme.current.textBaseLarge,
                                textAlignment = TextAlign.Center,
                                modifier = Modifier
                                    .width(IntrinsicSize.Max),
                            )
                            // The same secondText used in the combination is drawn again here with
                            // a bold weight on top of textBaseLarge, so editing that resource
                            // changes both lines.
                            FenixText(
                                text = secondText,
                                colorFenixText = LocalColorTheme.current.textColorPrimary,
                                textStyle = LocalTypographyTheme.current.textBaseLarge,
                                customTextStyle = TextStyle(
                                    fontWeight = FontWeight.Bold
                                ),
                                textAlignment = TextAlign.Center,
                                modifier = Modifier
                                    .width(IntrinsicSize.Max),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponent4xlarge))
                    // fillParent makes the button span the card's padded column width.
                    FenixButton(
                        fenixButtonStyle = ButtonStyle.default(),
                        text = stringResource(R.string.joker_continue),
                        width = FenixSizingTheme.fillParent,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
