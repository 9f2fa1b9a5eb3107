/*
 * Draws a chip whose look comes from a style chosen by chip type and then layered with state
 * overrides. CustomChip picks a base style by type and resolves the enabled or disabled state
 * through resolveStyleForState. It then resolves pressed or selected on top of that result, so
 * each step builds on the style the step before returned. A single interaction source is shared by
 * hover, focus and click, and the press state collected from it drives the pressed style. The row
 * lays out start padding, an optional icon on either side, the text and end padding.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.flow_row

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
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
    // Remembered so that the same source survives recomposition; collectIsPressedAsState
    // recomposes the chip whenever a press starts or ends.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val styleByChipType = when (type) {
        FenixChipType.ACTION -> ChipButtonStyle.actionChip()
        FenixChipType.FILTER -> ChipButtonStyle.filterChip()
        FenixChipType.CHOICE -> ChipButtonStyle.choiceChip()
    }
    val enabledState = when (enabled) {
        true -> ChipButtonStyle.State.enabled
        false -> ChipButtonStyle.State.disabled
    }
    // Later states win over earlier ones: the enabled or disabled overrides apply first, then at
    // most one of pressed or selected. A field that a later state leaves unset keeps the earlier
    // value.
    var chipStyle = resolveStyleForState(styleByChipType, enabledState)
    // Pressed takes precedence over selected
    if (isPressed) {
        chipStyle = resolveStyleForState(chipStyle, ChipButtonStyle.State.pressed)
    } else if (isChecked) {
        chipStyle = resolveStyleForState(chipStyle, ChipButtonStyle.State.selected)
    }
    // A FILTER chip always gets an icon, a check when checked and an add icon otherwise, even with
    // position None. It is never drawn in that case, because the row only draws at Left or Right.
    // For example, ACTION with None gives null, and ACTION with Right gives the add icon.
    val icon: IconTheme.Icon? = when {
        type == FenixChipType.FILTER -> if (isChecked) {
            FenixTheme.icons.icon_check_outline
        } else {
            FenixTheme.icons.icon_add_outline
        }
        type == FenixChipType.ACTION && iconPosition != ChipIconPosition.None -> FenixTheme.icons.icon_add_outline
        type == FenixChipType.CHOICE && iconPosition != ChipIconPosition.None -> FenixTheme.icons.icon_add_outline
        else -> null
    }
    val shape = RoundedCornerShape(chipStyle.borderRadius)
    var modifiers = Modifier
        .semantics {
            // The spoken label is the chip's text plus the checked state, and it is set as both
            // contentDescription and semantic text.
            val description = text + if (isChecked) ", Seleccionado" else ", No seleccionado"
            contentDescription = description
            this.text = AnnotatedString(description)
        }
        .wrapContentWidth()
        .wrapContentWidth()
        .background(chipStyle.backgroundColor, shape)
        .wrapContentHeight()
        .wrapContentWidth()
        .hoverable(interactionSource, true)
        .focusable(interactionSource = interactionSource)
    // Clicks are attached only when enabled. The indication is null, so there is no ripple, and
    // press feedback comes only from the pressed style. With a null onCLick, a press still
    // switches the style but does nothing else.
    if (enabled) {
        modifiers = modifiers.clickable(interactionSource = interactionSource, indication = null) {
            onCLick?.invoke()
        }
    }
    Row(
        modifier = (if (chipStyle.borderWidth != 0.dp) {
            modifiers.border(chipStyle.borderWidth, chipStyle.borderColor, shape)
        } else {
            modifiers
        }).height(chipStyle.height),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Spacers supply the horizontal padding. The gap is placed only between a drawn icon and
        // the text.
        Spacer(Modifier.width(chipStyle.paddingStart))
        if (iconPosition == ChipIconPosition.Left && icon != null) {
            FenixIcon(icon = icon, size = chipStyle.iconSize, color = ColorTheme.IconColor(chipStyle.iconColor))
            Spacer(Modifier.width(chipStyle.gap))
        }
        FenixText(
            text = text,
            style = chipStyle.font,
            color = chipStyle.textColor,
        )
        if (iconPosition == ChipIconPosition.Right && icon != null) {
            Spacer(Modifier.width(chipStyle.gap))
            FenixIcon(icon = icon, size = chipStyle.iconSize, color = ColorTheme.IconColor(chipStyle.iconColor))
        }
        Spacer(Modifier.width(chipStyle.paddingEnd))
    }
}

/**
 * Returns [style] with the overrides defined for [state] applied; values the state doesn't
 * override keep the ones of [style]. The font is always the small mid-contrast body font.
 */
@Composable
fun resolveStyleForState(style: ChipButtonStyle, state: ChipButtonStyle.State): ChipButtonStyle {
    // The state style holds optional overrides; each field below takes its value when present and
    // otherwise falls back to the field of style.
    val stateStyle = style.styleForState(state)
    val font = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
    // Arguments are positional, so their order must follow ChipButtonStyle's constructor. Passing
    // style.styleForState through keeps the state lookup on the result, which lets CustomChip
    // resolve it a second time for pressed or selected.
    return ChipButtonStyle(
        stateStyle.height?.value ?: style.height,
        stateStyle.borderRadius?.value ?: style.borderRadius,
        stateStyle.paddingStart?.value ?: style.paddingStart,
        stateStyle.paddingEnd?.value ?: style.paddingEnd,
        stateStyle.gap?.value ?: style.gap,
        font,
        stateStyle.iconSize?.value ?: style.iconSize,
        stateStyle.textColor?.value ?: style.textColor,
        stateStyle.backgroundColor?.value ?: style.backgroundColor,
        stateStyle.borderColor?.value ?: style.borderColor,
        stateStyle.borderWidth?.value ?: style.borderWidth,
        stateStyle.secondaryHeight?.value ?: style.secondaryHeight,
        stateStyle.secondaryBorderRadius?.value ?: style.secondaryBorderRadius,
        stateStyle.secondaryColor?.value ?: style.secondaryColor,
        stateStyle.secondaryBorderWidth?.value ?: style.secondaryBorderWidth,
        stateStyle.iconColor?.value ?: style.iconColor,
        style.styleForState,
    )
}
