/*
 * Draws a tappable chip whose look comes from a ChipButtonStyle picked by chip type and then
 * layered by state. CustomChip starts from the type's base style, overlays enabled or disabled,
 * and then overlays pressed or selected, each through resolveStyle. It then picks an icon, builds
 * one modifier chain and lays out spacers, the optional icon and the text in a Row. Hover, focus
 * and click all share one interaction source, so the pressed flag follows the chip's own taps.
 */
package com.renretix.my_account.common.models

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
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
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
    // remember keeps the same interaction source across recompositions; a fresh one each time
    // would drop the pressed state between frames.
    val interactionSource = remember { MutableInteractionSource() }
    // Only clickable emits press interactions here, and it is attached only when enabled, so a
    // disabled chip never reads pressed as true.
    val isPressed = interactionSource.collectIsPressedAsState()

    var styleBase: ChipButtonStyle = when (type){
            FenixChipType.ACTION -> ChipButtonStyle.actionChip()
            FenixChipType.FILTER -> ChipButtonStyle.filterChip()
            FenixChipType.CHOICE -> ChipButtonStyle.choiceChip()
    }
    // The enabled or disabled layer is applied before pressed or selected, so those later
    // overrides win where both define a value.
    val state: ChipButtonStyle.State = when {
        enabled.not() -> ChipButtonStyle.State.disabled
        else -> ChipButtonStyle.State.enabled
    }
    styleBase = styleBase.resolveStyle(state)
    // Pressed is tested first, so a checked chip that is being pressed gets the pressed overrides,
    // not the selected ones. Example: enabled, checked and pressed resolves base → enabled →
    // pressed.
    when {
        isPressed.value -> styleBase = styleBase.resolveStyle(ChipButtonStyle.State.pressed)
        isChecked -> styleBase = styleBase.resolveStyle(ChipButtonStyle.State.selected)
    }

    // Filter chips always get an icon, a check when checked and an add icon otherwise. Action and
    // choice chips get the add icon only when a position is set. A filter chip with position None
    // still gets an icon here, but the Row draws nothing because it only handles Left and Right.
    val icon: IconTheme.Icon? = when {
        type == FenixChipType.FILTER ->
            if (isChecked) LocalIconTheme.current.icon_check_outline else LocalIconTheme.current.icon_add_outline
        type == FenixChipType.ACTION && iconPosition != ChipIconPosition.None -> LocalIconTheme.current.icon_add_outline
        type == FenixChipType.CHOICE && iconPosition != ChipIconPosition.None -> LocalIconTheme.current.icon_add_outline
        else -> null
    }

    // The same shape is passed to background and border, so the fill and outline keep the same
    // corners.
    val shape = RoundedCornerShape(styleBase.borderRadius)
    val modifier = Modifier
        .semantics {
            // The description reads the chip's text, and only the checked flag changes its
            // suffix.
            val description = text + if (isChecked) ", Seleccionado" else ", No seleccionado"
            contentDescription = description
            this.text = AnnotatedString(description)
        }
        .wrapContentHeight()
        .wrapContentHeight()
        .background(color = styleBase.backgroundColor, shape = shape)
        .wrapContentWidth()
        .wrapContentHeight()
        .hoverable(interactionSource = interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)
        .let {
            // A disabled chip gets no click handling at all, so taps are ignored; indication null
            // means no ripple even when enabled.
            if (enabled) {
                it.clickable(interactionSource = interactionSource, indication = null) { onCLick?.invoke() }
            } else {
                it
            }
        }
        .let {
            // Only draw a border when the style defines a visible width
            if (styleBase.borderWidth != 0.dp) {
                it.border(width = styleBase.borderWidth, color = styleBase.borderColor, shape = shape)
            } else {
                it
            }
        }
        .height(styleBase.height)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Horizontal padding comes from spacers at both ends of the Row rather than a padding
        // modifier.
        Spacer(modifier = Modifier.width(styleBase.paddingStart))
        // With the icon on the left, the icon spacing sits between icon and text; the right-hand
        // branch below mirrors this order.
        if (iconPosition == ChipIconPosition.Left && icon != null) {
            FenixIcon(
                icon = icon,
                size = styleBase.iconSize,
                color = ColorTheme.IconColor(styleBase.iconColor)
            )
            Spacer(modifier = Modifier.width(styleBase.iconSpacing))
        }
        FenixText(
            text = text,
            style = styleBase.textStyle,
            color = styleBase.textColor
        )
        if (iconPosition == ChipIconPosition.Right && icon != null) {
            Spacer(modifier = Modifier.width(styleBase.iconSpacing))
            FenixIcon(
                icon = icon,
                size = styleBase.iconSize,
                color = ColorTheme.IconColor(styleBase.iconColor)
            )
        }
        Spacer(modifier = Modifier.width(styleBase.paddingEnd))
    }
}

/**
 * Builds a new style where every value defined for [state] replaces the base value.
 */
@Composable
fun ChipButtonStyle.resolveStyle(state: ChipButtonStyle.State): ChipButtonStyle {
    // For each field, a non-null override from this state's entry replaces the receiver's value,
    // and a null one keeps it.
    val stateStyle = states(state)
    // textStyle is always taken from the typography theme, whatever the base or state defines. The
    // states table is carried over so the result can be resolved again for a later state.
    return ChipButtonStyle(
        height = stateStyle.height?.value ?: height,
        borderRadius = stateStyle.borderRadius?.value ?: borderRadius,
        paddingStart = stateStyle.paddingStart?.value ?: paddingStart,
        paddingEnd = stateStyle.paddingEnd?.value ?: paddingEnd,
        iconSpacing = stateStyle.iconSpacing?.value ?: iconSpacing,
        textStyle = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
        iconSize = stateStyle.iconSize?.value ?: iconSize,
        textColor = stateStyle.textColor?.value ?: textColor,
        backgroundColor = stateStyle.backgroundColor?.value ?: backgroundColor,
        borderColor = stateStyle.borderColor?.value ?: borderColor,
        borderWidth = stateStyle.borderWidth?.value ?: borderWidth,
        focusHeight = stateStyle.focusHeight?.value ?: focusHeight,
        focusBorderRadius = stateStyle.focusBorderRadius?.value ?: focusBorderRadius,
        focusColor = stateStyle.focusColor?.value ?: focusColor,
        focusBorderWidth = stateStyle.focusBorderWidth?.value ?: focusBorderWidth,
        iconColor = stateStyle.iconColor?.value ?: iconColor,
        states = states
    )
}
