/*
 * Draws a tappable chip whose look is built in layers. First a base style is picked by chip type.
 * The enabled or disabled override goes on top, then a pressed or selected override, each applied
 * through resolveChipButtonStyle. One remembered MutableInteractionSource feeds hover, focus and
 * click, and its pressed state chooses the top layer on each recomposition. The final style
 * supplies the shape, colors, border, height, spacing, icon and text for a Row laid out as start
 * padding, optional icon, text, optional icon and end padding.
 */
package com.renretix.my_profile.views.foodPreferences.components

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun CustomChip(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    onCLick: (() -> Unit)? = null
) {
    // remember keeps the same source across recompositions, so the pressed state collected below
    // reflects the presses that clickable reports; a fresh source each time would lose them.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val baseStyle = when (type) {
        FenixChipType.ACTION -> ChipButtonStyle.action()
        FenixChipType.FILTER -> ChipButtonStyle.filter()
        FenixChipType.CHOICE -> ChipButtonStyle.choice()
    }

    val state = if (enabled) {
        ChipButtonStyle.State.enabled
    } else {
        ChipButtonStyle.State.disabled
    }

    // This layer sets the enabled or disabled values over the base; the pressed or selected layer
    // below resolves on top of it, so any value those states leave null keeps its enabled or
    // disabled value.
    var resolved = baseStyle.resolveChipButtonStyle(state)

    // The pressed state takes precedence over the selected one
    if (isPressed) {
        // Resolving an already resolved style still works because the result carries the base's
        // stateStyle table, so the pressed overrides are looked up from the same table.
        resolved = resolved.resolveChipButtonStyle(ChipButtonStyle.State.pressed)
    } else if (isChecked) {
        resolved = resolved.resolveChipButtonStyle(ChipButtonStyle.State.selected)
    }

    // FILTER always gets an icon, check when checked and add when not, even with position None;
    // the Row only draws it for Left or Right. ACTION and CHOICE get the add icon unless the
    // position is None, in which case the icon is null.
    val icon: IconTheme.Icon? = when {
        type == FenixChipType.FILTER ->
            if (isChecked) fenixIconTheme.icon_check_outline else fenixIconTheme.icon_add_outline
        type == FenixChipType.ACTION && iconPosition != ChipIconPosition.None -> fenixIconTheme.icon_add_outline
        type == FenixChipType.CHOICE && iconPosition != ChipIconPosition.None -> fenixIconTheme.icon_add_outline
        else -> null
    }

    val shape = RoundedCornerShape(resolved.borderRadius.value)

    var modifier = Modifier
        .semantics(mergeDescendants = false) {
            // The description is the chip's text and its checked state; it is set both as
            // contentDescription and as text so both properties carry the same string.
            val description = text + if (isChecked) ", Seleccionado" else ", No seleccionado"
            contentDescription = description
            this.text = AnnotatedString(description)
        }
        .wrapContentSize()
        .wrapContentSize()
        .background(resolved.backgroundColor.value, shape)
        .wrapContentHeight()
        .wrapContentSize()
        .hoverable(interactionSource = interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)

    // A disabled chip gets no clickable, so onCLick never runs and no press is reported, which
    // keeps the pressed style off. With indication set to null there is no ripple, so the pressed
    // style is the only press feedback.
    if (enabled) {
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
            onCLick?.invoke()
        }
    }

    // The border is only drawn when the resolved style has a non-zero width
    val chipModifier = (
        if (resolved.borderWidth.value != 0.dp) {
            modifier.border(resolved.borderWidth.value, resolved.borderColor.value, shape)
        } else {
            modifier
        }
        ).height(resolved.height.value)

    Row(
        modifier = chipModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is drawn with spacers rather than a padding modifier, so the resolved start and
        // end widths sit inside the background and border.
        Spacer(Modifier.width(resolved.paddingStart.value))
        if (iconPosition == ChipIconPosition.Left && icon != null) {
            FenixIcon(
                icon = icon,
                size = resolved.iconSize,
                color = ColorTheme.IconColor(resolved.iconColor.value)
            )
            // iconSpacing is added only next to a drawn icon: after it on the left, before it on
            // the right.
            Spacer(Modifier.width(resolved.iconSpacing.value))
        }
        // resolved.typography is always the small mid-contrast body font set by
        // resolveChipButtonStyle, whatever the chip type or state.
        FenixText(
            text = text,
            style = resolved.typography,
            color = resolved.textColor
        )
        if (iconPosition == ChipIconPosition.Right && icon != null) {
            Spacer(Modifier.width(resolved.iconSpacing.value))
            FenixIcon(
                icon = icon,
                size = resolved.iconSize,
                color = ColorTheme.IconColor(resolved.iconColor.value)
            )
        }
        Spacer(Modifier.width(resolved.paddingEnd.value))
    }
}

/**
 * Applies the overrides that this style defines for [state]; values without an override keep the
 * current ones. The text style is always replaced by the small mid-contrast body font.
 */
@Composable
fun ChipButtonStyle.resolveChipButtonStyle(state: ChipButtonStyle.State): ChipButtonStyle {
    // Each override field may be null, meaning this state leaves that value as it is.
    val overrides = stateStyle(state)
    val typography = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
    // The arguments are positional and must follow the constructor's parameter order. Passing
    // stateStyle last keeps the override table, so the result can be resolved again.
    return ChipButtonStyle(
        overrides.height ?: height,
        overrides.borderRadius ?: borderRadius,
        overrides.paddingStart ?: paddingStart,
        overrides.paddingEnd ?: paddingEnd,
        overrides.iconSpacing ?: iconSpacing,
        typography,
        overrides.iconSize ?: iconSize,
        overrides.textColor ?: textColor,
        overrides.backgroundColor ?: backgroundColor,
        overrides.borderColor ?: borderColor,
        overrides.borderWidth ?: borderWidth,
        overrides.secondaryHeight ?: secondaryHeight,
        overrides.secondaryBorderRadius ?: secondaryBorderRadius,
        overrides.secondaryColor ?: secondaryColor,
        overrides.secondaryBorderWidth ?: secondaryBorderWidth,
        overrides.iconColor ?: iconColor,
        stateStyle
    )
}
