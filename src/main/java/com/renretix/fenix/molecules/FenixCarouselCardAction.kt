/*
 * Renders a clickable card action: a column with a chevron icon above a tertiary button, whose
 * surface and stroke colors follow its interaction state. The public function forwards its
 * arguments to the internal one. The internal one reads shape and size tokens from the style, asks
 * stateFor for the current state and resolves it into colors. One interaction source is shared by
 * the column's hover, focus and click handlers and by the button, so all of them feed the same
 * pressed and hovered flags.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.CarouselCardActionStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * The default interaction source is remembered, so it survives recomposition; passing one in lets
 * the caller observe or drive the same hover and press state.
 */
@Composable
public fun FenixCarouselCardAction(
    modifier: Modifier = Modifier,
    style: CarouselCardActionStyle = CarouselCardActionStyle.default(),
    text: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    InternalFenixCarouselCardAction(
        modifier = modifier,
        text = text,
        style = style,
        interactionSource = interactionSource,
        onClick = onClick
    )
}



@Composable
internal fun InternalFenixCarouselCardAction(
    modifier: Modifier = Modifier,
    text: String,
    style: CarouselCardActionStyle,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
){

    // 2️⃣ Tokens desde el Style System
    val borderRadius = style.borderRadius
    val shape = RoundedCornerShape(borderRadius)
    val borderWidth = style.borderWidth
    val iconSize = style.iconSize

    // Evaluated on each recomposition, so a change in pressed or hovered shows up in the colors
    // below when the card recomposes.
    val state = style.resolve(stateFor(interactionSource))
    val backgroundColor = state.surfaceColor
    val borderColor = state.strokeColor


    // Indication is null, so the only press feedback is the color change from the resolved state;
    // background comes before border, so the stroke is drawn over the fill.
    Column(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(enabled = true, interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        FenixIcon(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            icon = LocalIconTheme.current.icon_chevronright_outline,
            size = iconSize,
            color = LocalColorTheme.current.iconColorPrimary
        )

        // Shares the card's interaction source, so pressing or hovering the button also switches
        // the card's colors, and its click calls the same onClick.
        FenixButton(
            style = ButtonStyle.buttonTertiaryMediumDefault(),
            text = text,
            interactionSource = interactionSource,
            onClick = onClick
        )

    }

}

/**
 * Resolve the [CarouselCardActionStyle.State] from the current interaction state of the card action.
 */
@Composable
private fun stateFor(interactionSource: MutableInteractionSource): CarouselCardActionStyle.State {
    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()
    // Pressed wins over hover: with both true the result is pressed. The derived state reads the
    // delegated pressed and hovered states inside its lambda, so it updates without remember keys.
    return remember {
        derivedStateOf {
            when {
                pressed -> CarouselCardActionStyle.State.pressed
                hovered -> CarouselCardActionStyle.State.hover
                else -> CarouselCardActionStyle.State.enabled
            }
        }
    }.value
}
