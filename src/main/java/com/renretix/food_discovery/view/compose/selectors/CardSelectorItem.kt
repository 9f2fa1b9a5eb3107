/*
 * Two selector cards for a tappable choice, sharing one styling scheme. Each starts from
 * CardSelectorItemStyle's default, narrows it to enabled or disabled, then lets a press override
 * the checked look. One MutableInteractionSource per card feeds hover, focus and click, and its
 * pressed flag restyles the card on recomposition. CardSelectorItem stacks an optional icon above
 * a centred label; VerticalCardSelectorItem puts the label beside a checkbox or a radio button.
 */
package com.renretix.food_discovery.view.compose.selectors

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberRadioButtonState
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Composable
fun CardSelectorItem(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon?,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so the same source survives recomposition; a fresh instance each time would lose
    // the pressed flag collected on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val style = CardSelectorItemStyle.defaultStyle()
        .forState(if (enabled) CardSelectorItemStyle.State.enabled else CardSelectorItemStyle.State.disabled)
        .let {
            // Pressed takes priority over checked. A checked card being pressed gets the pressed
            // style, and once released it returns to the selected style. Both are applied on top
            // of the enabled or disabled style.
            when {
                isPressed -> it.forState(CardSelectorItemStyle.State.pressed)
                isChecked -> it.forState(CardSelectorItemStyle.State.selected)
                else -> it
            }
        }

    // One shape is shared by the background and the border so the outline follows the fill's
    // corners.
    val shape = RoundedCornerShape(size = style.cornerRadius)
    // Background and border come before padding, so they cover the padded area and the padding
    // only insets the content.
    val modifiers = modifier
        .background(
            color = style.backgroundColor,
            shape = shape,
        )
        .border(
            width = style.borderWidth,
            color = style.borderColor,
            shape = shape,
        )
        .padding(
            horizontal = style.horizontalPadding,
            vertical = style.verticalPadding,
        )
        .hoverable(interactionSource = interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)
        .let {
            // A disabled card gets no clickable modifier, so it produces no press interactions and
            // keeps its disabled style. Hover and focus stay attached either way.
            if (enabled) {
                // With indication set to null there is no ripple; press feedback comes only from
                // the pressed style. The remembered wrapper is rebuilt only when onClick changes,
                // and a null callback gives a no-op click.
                it.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(onClick) { { onClick?.invoke() } },
                )
            } else {
                it
            }
        }

    Column(
        modifier = modifiers,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null icon nothing is drawn above the text.
        icon?.let {
            FenixIcon(
                icon = it,
                size = style.iconSize,
                tint = style.iconColor,
            )
        }
        // Each word of the label goes on its own line
        FenixText(
            text = text.trim().replace(" ", "\n"),
            style = style.textStyle,
            color = style.textColor,
            maxLines = 2,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun VerticalCardSelectorItem(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    allowMultipleSelection: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val radioState = rememberRadioButtonState()
    // Overwritten on every composition, so the caller's isChecked stays the source of truth over
    // any change the radio button makes itself.
    radioState.value = isChecked

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val style = CardSelectorItemStyle.defaultStyle()
        .forState(if (enabled) CardSelectorItemStyle.State.enabled else CardSelectorItemStyle.State.disabled)
        .let {
            when {
                isPressed -> it.forState(CardSelectorItemStyle.State.pressed)
                isChecked -> it.forState(CardSelectorItemStyle.State.selected)
                else -> it
            }
        }

    // Same style resolution and click wiring as CardSelectorItem, but this card draws no border.
    val modifiers = modifier
        .background(
            color = style.backgroundColor,
            shape = RoundedCornerShape(size = style.cornerRadius),
        )
        .padding(
            horizontal = style.horizontalPadding,
            vertical = style.verticalPadding,
        )
        .hoverable(interactionSource = interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)
        .let {
            if (enabled) {
                it.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(onClick) { { onClick?.invoke() } },
                )
            } else {
                it
            }
        }

    Row(
        modifier = modifiers,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixText(
            text = text,
            style = style.textStyle,
            color = style.textColor,
            maxLines = 2,
            textAlign = TextAlign.Center,
        )

        // The weighted spacer takes the leftover width and pushes the control to the trailing
        // edge.
        Spacer(Modifier.weight(1f))

        // Multiple selection shows a checkbox; single selection shows a radio button bound to
        // radioState.
        if (allowMultipleSelection) {
            FenixCheckbox(
                checked = isChecked,
                onClick = remember(onClick) { { onClick?.invoke() } },
                enabled = enabled,
            )
        } else {
            // The Boolean passed to this callback is ignored; the new checked value comes back
            // through isChecked.
            FenixRadioButton(
                state = radioState,
                isError = false,
                enabled = enabled,
                onClick = remember(onClick) { { _: Boolean -> onClick?.invoke() } },
            )
        }
    }
}
