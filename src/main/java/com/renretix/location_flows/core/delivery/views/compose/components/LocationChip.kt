/*
 * Renders a tappable chip as a Row holding a start spacer, a label, an optional trailing icon and
 * an end spacer. It picks a ChipButtonStyle from the chip type, applies the enabled or disabled
 * state, then overrides that with pressed or selected, and reads every size and color from the
 * final style. One interaction source is shared by the hoverable, focusable and clickable
 * modifiers, so presses it records feed back into the style when the chip recomposes.
 * Accessibility text and a test tag are built from the type and the checked flag.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Composable
fun LocationChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    isChecked: Boolean,
    rightIconCustomizable: IconTheme.Icon? = null,
    onCLick: (() -> Unit)? = null,
) {

    // remember keeps one source across recompositions, so press tracking is not lost each time the
    // chip redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // While a press is active this is true, which recomposes the chip with the pressed style.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Declared as var because it is reassigned twice below, and the when covers all three chip
    // types.
    var chipButtonStyle = when(type) {
        FenixChipType.ACTION -> ChipButtonStyle.action()
        FenixChipType.FILTER -> ChipButtonStyle.filter()
        FenixChipType.CHOICE -> ChipButtonStyle.choice()
    }

    val state = when (enabled) {
        true -> ChipButtonStyle.State.enabled
        false -> ChipButtonStyle.State.disabled
    }

    chipButtonStyle = chipButtonStyle.withState(state)
    // Pressed takes precedence over selected; otherwise the enabled/disabled style is kept
    chipButtonStyle = when {
        isPressed -> chipButtonStyle.withState(ChipButtonStyle.State.pressed)
        // Because this override runs after the disabled state was applied, a disabled chip with
        // isChecked true is drawn with the selected style.
        isChecked -> chipButtonStyle.withState(ChipButtonStyle.State.selected)
        else -> chipButtonStyle
    }

    val textStyle = chipButtonStyle.textStyle()
    val chipHeight = chipButtonStyle.height()
    val cornerRadius = chipButtonStyle.cornerRadius()
    val paddingStart = chipButtonStyle.paddingStart()
    val paddingEnd = chipButtonStyle.paddingEnd()
    val textColor = chipButtonStyle.textColor()
    val backgroundColor = chipButtonStyle.backgroundColor()
    val borderColor = chipButtonStyle.borderColor()
    val borderWidth = chipButtonStyle.borderWidth()
    val iconSize = chipButtonStyle.iconSize()
    val iconColor = chipButtonStyle.iconColor()
    val iconSpacing = chipButtonStyle.iconSpacing()
    // The same shape is used for both the background and the border, so their outlines match.
    val shape = RoundedCornerShape(cornerRadius)

    val chipModifier = Modifier
        .semantics(false) {
            val typeString = when (type) {
                FenixChipType.ACTION -> "Bot\u00f3n de acci\u00f3n"
                FenixChipType.FILTER -> "Bot\u00f3n de filtro" + if (isChecked) ", Seleccionado" else ", No seleccionado"
                FenixChipType.CHOICE -> "Boton de selecci\u00f3n" + if (isChecked) ", Seleccionado" else ", No seleccionado"
            }
            contentDescription = typeString
            this.text = AnnotatedString(typeString)
            // Every chip type gets this same prefix, followed by the visible label.
            testTag = "Boton de selecci\u00f3n $text"
        }
        .fillMaxWidth()
        .fillMaxWidth()
        .background(backgroundColor, shape)
        .wrapContentWidth()
        .fillMaxWidth()
        .hoverable(interactionSource = interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)

    // When disabled, no clickable is attached, so taps are ignored and no press reaches the
    // source, leaving the pressed style unreachable. With indication null there is no ripple, and
    // a null onCLick makes a tap do nothing.
    val clickableModifier = if (enabled) chipModifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            onCLick?.invoke()
        },
    ) else chipModifier

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        // The border is only drawn when the style defines a non-zero width
        modifier = (if (borderWidth != 0.dp) clickableModifier.border(borderWidth, borderColor, shape) else clickableModifier)
            .height(chipHeight)
    ) {
        // Spacing is added with spacers inside the Row rather than with padding, so it sits inside
        // the painted background.
        Spacer(modifier = Modifier.width(paddingStart))
        FenixText(
            text = text,
            style = textStyle,
            color = textColor
        )
        // The icon and its leading gap exist only when an icon is passed; otherwise the label is
        // followed directly by the end spacer.
        rightIconCustomizable?.let {
            Spacer(modifier = Modifier.width(iconSpacing))
            FenixIcon(
                icon = rightIconCustomizable,
                iconSize = iconSize,
                color = ColorTheme.IconColor(iconColor),
            )
        }
        Spacer(modifier = Modifier.width(paddingEnd))
    }
}
