/*
 * Renders a chip whose look comes from a ChipButtonStyle chosen by chip type and then layered with
 * state overrides. CustomChip resolves the enabled or disabled state first, then layers pressed or
 * selected on that result through resolveStyle, reads the final style's fields, picks an optional
 * icon, and lays out a Row of spacers, icon and text. One MutableInteractionSource is shared by
 * hover, focus and click, and its pressed flag feeds back into the style on recomposition.
 */
package com.renretix.onboarding_common_ui.components.chips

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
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
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun CustomChip(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    onCLick: (() -> Unit)? = null
) {

    // Remembered so the same source survives recomposition; collectIsPressedAsState turns press
    // events from clickable into state, so pressing recomposes the chip with the pressed style.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The when covers the enum with no else branch, so a new FenixChipType value needs a branch
    // here.
    val chipTypeStyle = when (type) {
        FenixChipType.FILTER -> ChipButtonStyle.chipButtonFilter()
        FenixChipType.ACTION -> ChipButtonStyle.chipButtonAction()
        FenixChipType.CHOICE -> ChipButtonStyle.chipButtonChoice()
    }

    // Styles are layered in two steps. For example, a disabled, checked chip is
    // resolveStyle(resolveStyle(base, disabled), selected), so selected overrides win over
    // disabled ones field by field, and fields that selected leaves null keep the disabled value.
    val enabledStyle = resolveStyle(
        chipTypeStyle,
        if (enabled) ChipButtonStyle.State.enabled else ChipButtonStyle.State.disabled
    )
    // The pressed state takes precedence over the selected state
    val finalStyle = when {
        isPressed -> resolveStyle(enabledStyle, ChipButtonStyle.State.pressed)
        isChecked -> resolveStyle(enabledStyle, ChipButtonStyle.State.selected)
        else -> enabledStyle
    }

    // Height, radius and paddings pass through resolveStyle unchanged, so they always come from
    // the type's base style. Only colors, gap, icon size, border width and external-shape values
    // vary by state.
    val textStyle = finalStyle.typographicStyle
    val height = finalStyle.shapeHeight
    val borderRadius = finalStyle.borderRadius
    val paddingStart = finalStyle.paddingLeft
    val paddingEnd = finalStyle.paddingRight
    val iconPadding = finalStyle.gap
    val iconSize = finalStyle.iconSize
    val textColor = finalStyle.textColor
    val backgroundColor = finalStyle.surfaceColor
    val borderColor = finalStyle.strokeColor
    val borderWidth = finalStyle.borderWidth
    val iconColor = finalStyle.iconColor

    // FILTER chips always get an icon: the check icon when checked and the add icon otherwise.
    // ACTION and CHOICE chips get the add icon only when a position is set. Even for FILTER,
    // nothing is drawn unless iconPosition is Left or Right.
    val chipTypeIcon: IconTheme.Icon? =
        when {
            type == FenixChipType.FILTER -> {
                if (isChecked) LocalIconTheme.current.icon_check_outline
                else LocalIconTheme.current.icon_add_outline
            }
            type == FenixChipType.ACTION && iconPosition != ChipIconPosition.None -> LocalIconTheme.current.icon_add_outline
            type == FenixChipType.CHOICE && iconPosition != ChipIconPosition.None -> LocalIconTheme.current.icon_add_outline
            else -> null
        }

    val shape = RoundedCornerShape(borderRadius)

    // The chain applies semantics first, then a background clipped to the same shape as the
    // border, then hover and focus on the shared interaction source.
    var modifiers: Modifier = Modifier.semantics {
        // The announced string is the label plus a selected or not-selected suffix chosen by
        // isChecked, and it is set as both contentDescription and text.
        val description =
            text + (if (isChecked) ", Seleccionado" else ", No seleccionado")
        contentDescription = description
        this.text = AnnotatedString(description)
    }
        .wrapContentWidth()
        .wrapContentWidth()
        .background(color = backgroundColor, shape = shape)
        .wrapContentHeight()
        .wrapContentWidth()
        .hoverable(interactionSource = interactionSource)
        .focusable(interactionSource = interactionSource)

    // When the chip is disabled no click is attached, so no press is emitted, the pressed branch
    // is never reached and onCLick is ignored. With indication = null, the only press feedback is
    // the pressed style.
    if (enabled) {
        modifiers = modifiers.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onCLick?.invoke() },
        )
    }

    // The border is drawn only for a non-zero width, and it uses the same shape as the background
    // so the corners line up.
    if (borderWidth != 0.dp) {
        modifiers = modifiers.border(
            width = borderWidth,
            color = borderColor,
            shape = shape
        )
    }

    // Height is applied last and fixes the row to the style's shapeHeight, while the width still
    // wraps its content.
    Row(
        modifier = modifiers.height(height),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Spacers stand in for padding, giving paddingStart, an optional icon and gap, the text,
        // an optional gap and icon, then paddingEnd.
        Spacer(modifier = Modifier.width(paddingStart))

        when {
            iconPosition == ChipIconPosition.Left && chipTypeIcon != null -> {
                FenixIcon(
                    icon = chipTypeIcon,
                    size = iconSize,
                    color = iconColor
                )
                Spacer(modifier = Modifier.width(iconPadding))
            }
        }

        FenixText(
            typography = textStyle,
            text = text,
            color = textColor
        )

        when {
            iconPosition == ChipIconPosition.Right && chipTypeIcon != null -> {
                Spacer(modifier = Modifier.width(iconPadding))
                FenixIcon(
                    icon = chipTypeIcon,
                    size = iconSize,
                    color = iconColor
                )
            }
        }

        Spacer(modifier = Modifier.width(paddingEnd))
    }
}

/**
 * Returns baseStyle with each non-null override from getState(state) replacing the matching field,
 * while a null override keeps the base value. typographicStyle is always set to textBaseMedium,
 * whatever the base or state holds. Fields not listed, such as shapeHeight, borderRadius and the
 * paddings, are carried over from baseStyle by copy.
 */
@Composable
fun resolveStyle(
    baseStyle: ChipButtonStyle,
    state: ChipButtonStyle.State
): ChipButtonStyle {
    val styleOvr = baseStyle.getState(state)
    val typography = FenixTypographyTheme.textBaseMedium
    return baseStyle.copy(
        gap = styleOvr.gap ?: baseStyle.gap,
        typographicStyle = typography,
        iconSize = styleOvr.iconSize ?: baseStyle.iconSize,
        textColor = styleOvr.textColor ?: baseStyle.textColor,
        surfaceColor = styleOvr.surfaceColor ?: baseStyle.surfaceColor,
        strokeColor = styleOvr.strokeColor ?: baseStyle.strokeColor,
        borderWidth = styleOvr.borderWidth ?: baseStyle.borderWidth,
        externalShapeHeight = styleOvr.externalShapeHeight ?: baseStyle.externalShapeHeight,
        externalShapeBorderRadius = styleOvr.externalShapeBorderRadius ?: baseStyle.externalShapeBorderRadius,
        externalShapeStrokeColor = styleOvr.externalShapeStrokeColor ?: baseStyle.externalShapeStrokeColor,
        externalShapeBorderWidth = styleOvr.externalShapeBorderWidth ?: baseStyle.externalShapeBorderWidth,
        iconColor = styleOvr.iconColor ?: baseStyle.iconColor,
    )
}
