package com.renretix.fenix.templates

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.EmptyStateButtonsStyle
import com.renretix.fenix_foundation.foundations.styles.EmptyStateStyle

/**
 * Empty State component
 *
 * @param illustration Resource to be used as an illustration to be shown
 * @param primaryButton Definition of the button to be used on the call to action of the Template that executes the primary action of the screen.
 *        If null value, then we assume that the button would not be shown.
 * @param secondaryButton Definition of the button to be used on the call to action of the Template that executes a secondary action on the screen.
 *        If null value, then we assume that the button would not be shown.
 * @param title Title to be shown
 * @param message Message wrapping the description of the component
 */
@Deprecated("Use FenixEmptyState")
@Composable
fun FenixEmptySpace(
    @DrawableRes illustration: Int,
    primaryButton: EmptySpaceButtonSpec? = null,
    secondaryButton: EmptySpaceButtonSpec? = null,
    title: String,
    message: String,
) {
    // Passes the same arguments in the same order, so both functions always draw the same layout.
    FenixEmptyState(illustration, primaryButton, secondaryButton, title, message)
}

@Composable
fun FenixEmptyState(
    @DrawableRes illustration: Int,
    primaryButton: EmptySpaceButtonSpec? = null,
    secondaryButton: EmptySpaceButtonSpec? = null,
    title: String,
    message: String,
){
    // The style is read from the current theme on each recomposition, so a theme change updates
    // spacing, typography and colours.
    val style = EmptyStateStyle.fromTheme()
    val titleTopSpacing = style.titleTopSpacing
    val titleTypography = style.titleTypography
    val titleColor = style.titleColor
    val messageTopSpacing = style.messageTopSpacing
    val messageTypography = style.messageTypography
    val messageColor = style.messageColor
    val horizontalPadding = style.horizontalPadding
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.shapeColorBackgroundPrimary),
        horizontalAlignment = Alignment
            .CenterHorizontally
    ){
        // Both this illustration and the text box below take weight 1f, so they split the height
        // left over after the button column equally; the illustration sits at the bottom of its
        // half and the text at the top of its half, keeping them together near the middle.
        FenixIllustration(
            Modifier
                .fillMaxWidth()
                .weight(1f, fill = true),
            Alignment.BottomCenter,
            illustration,
            null
        )
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f, fill = true)
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding
                ),
            contentAlignment = Alignment.TopCenter){

            // This inner column keeps the title and message as one block, so the Box's TopCenter
            // alignment positions them together.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(titleTopSpacing))
                FenixText(
                    text = title,
                    typography = titleTypography,
                    color = titleColor,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(messageTopSpacing))
                FenixText(
                    text = message,
                    typography = messageTypography,
                    color = messageColor,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // This column has no weight, so it is measured first at its natural height and always
        // stays at the bottom; the two weighted children share only the space it leaves.
        Column(
            modifier = Modifier.padding(
                start = LocalSizingTheme.current.size08,
                end = LocalSizingTheme.current.size08,
                bottom = LocalSizingTheme.current.size08
            ),
            verticalArrangement = Arrangement.spacedBy(EmptyStateButtonsStyle.fromTheme().spacing),
        ){
            // With no primary button nothing is drawn here, and the secondary button, if given, is
            // the only one shown.
            primaryButton?.let{
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = it.text,
                    size = FenixSizingTheme.fillParent,
                    onClick = it.onClick,
                )
            }
            secondaryButton?.let{
                FenixButton(
                    style = ButtonStyle.buttonTertiaryLargeDefault(),
                    text = it.text,
                    size = FenixSizingTheme.fillParent,
                    onClick = it.onClick,
                )
            }
        }
    }
}
