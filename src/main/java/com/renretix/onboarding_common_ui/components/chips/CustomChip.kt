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
import androidx.compose.foundation.layout.i_2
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
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme

@Composable
fun CustomChip(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    onCLick: (() -> Unit)? = null
) {

    // One interaction source is shared by hoverable, focusable and clickable so isPressed reflects
    // presses from the clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val chipTypeStyle = when (type) {
        FenixChipType.FILTER -> ChipButtonStyle.filterStyle()
        FenixChipType.ACTION -> ChipButtonStyle.actionStyle()
        FenixChipType.CHOICE -> ChipButtonStyle.choiceStyle()
    }

    // Resolving enabled/disabled first gives the later pressed or selected override a complete
    // base to fall back on.
    val enabledStyle = resolveStyle(
        chipTypeStyle,
        if (enabled) ChipButtonStyle.State.enabled else ChipButtonStyle.State.disabled
    )
    // The pressed state takes precedence over the selected state
    val finalStyle = when {
        // Pressed is layered on top of the enabled or disabled style, so any property the pressed
        // override leaves null keeps the enabled/disabled value.
        isPressed -> resolveStyle(enabledStyle, ChipButtonStyle.State.pressed)
        isChecked -> resolveStyle(enabledStyle, ChipButtonStyle.State.selected)
        else -> enabledStyle
    }

    val textStyle = finalStyle.textStyle
    val height = finalStyle.height
    val borderRadius = finalStyle.borderRadius
    val paddingStart = finalStyle.contentPaddingStart
    val paddingEnd = finalStyle.contentPaddingEnd
    val iconPadding = finalStyle.iconSpacing
    val iconSize = finalStyle.iconSize
    val textColor = finalStyle.textColor
    val backgroundColor = finalStyle.backgroundColor
    val borderColor = finalStyle.borderColor
    val borderWidth = finalStyle.borderWidth
    val iconColor = finalStyle.iconColor

    val chipTypeIcon: IconTheme.Icon? =
        when {
            // Filter chips always get an icon, check when selected and add otherwise, even if
            // iconPosition is None; the icon still only draws for Left or Right.
            type == FenixChipType.FILTER -> {
                if (isChecked) FenixTheme.icons.icon_check_outline
                else FenixTheme.icons.icon_add_outline
            }
            // Action and choice chips show the add icon only when a position is requested.
            type == FenixChipType.ACTION && iconPosition != ChipIconPosition.None -> FenixTheme.icons.icon_add_outline
            type == FenixChipType.CHOICE && iconPosition != ChipIconPosition.None -> FenixTheme.icons.icon_add_outline
            else -> null
        }

    val shape = RoundedCornerShape(borderRadius)

    // The i_2 calls are left as they stand; the chain applies semantics first, then a background
    // clipped to the same shape as the border, then hover and focus on the shared interaction
    // source.
    var modifiers: Modifier = i_2.B(
        i_2.y(
            i_2.B(
                i_2.B(
                    Modifier.semantics {
                        // The same description text feeds both contentDescription and the text
                        // semantics, so screen readers read the selection state along with the
                        // label.
                        val description =
                            "Botón de filtro" + (if (isChecked) ", Seleccionado" else ", No seleccionado")
                        contentDescription = description
                        this.text = AnnotatedString(description)
                    }
                )
            ).background(color = backgroundColor, shape = shape),
            null,
            3
        )
    )
        .hoverable(interactionSource = interactionSource)
        .focusable(interactionSource = interactionSource)

    // When disabled no clickable is attached, so onCLick never fires and isPressed stays false,
    // leaving only the disabled or selected style.
    if (enabled) {
        modifiers = modifiers.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onCLick?.invoke() },
        )
    }

    // A zero border width skips the border modifier entirely rather than drawing an invisible one.
    if (borderWidth != 0.dp) {
        modifiers = modifiers.border(
            width = borderWidth,
            color = borderColor,
            shape = shape
        )
    }

    Row(
        modifier = modifiers.height(height),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Start and end padding are Spacers inside the Row, so they sit within the background and
        // border.
        Spacer(modifier = Modifier.width(paddingStart))

        when {
            iconPosition == ChipIconPosition.Left && chipTypeIcon != null -> {
                FenixIcon(
                    icon = chipTypeIcon,
                    size = iconSize,
                    color = ColorTheme.IconColor(iconColor)
                )
                // Icon spacing goes between icon and text, on the side facing the text for each
                // position.
                Spacer(modifier = Modifier.width(iconPadding))
            }
        }

        FenixText(
            style = textStyle,
            text = text,
            color = textColor
        )

        when {
            iconPosition == ChipIconPosition.Right && chipTypeIcon != null -> {
                Spacer(modifier = Modifier.width(iconPadding))
                FenixIcon(
                    icon = chipTypeIcon,
                    size = iconSize,
                    color = ColorTheme.IconColor(iconColor)
                )
            }
        }

        Spacer(modifier = Modifier.width(paddingEnd))
    }
}

@Composable
fun resolveStyle(
    baseStyle: ChipButtonStyle,
    state: ChipButtonStyle.State
): ChipButtonStyle {
    // Each override property is nullable; null means "inherit from baseStyle".
    val styleOvr = baseStyle.stylesByState.invoke(state)
    // The text style is always replaced by textBaseMedium, whatever the base or override defines.
    val typography = getFenixTypographyTheme().textBaseMedium
    return ChipButtonStyle(
        height = styleOvr.height?.value ?: baseStyle.height,
        borderRadius = styleOvr.borderRadius?.value ?: baseStyle.borderRadius,
        contentPaddingStart = styleOvr.contentPaddingStart?.value ?: baseStyle.contentPaddingStart,
        contentPaddingEnd = styleOvr.contentPaddingEnd?.value ?: baseStyle.contentPaddingEnd,
        iconSpacing = styleOvr.iconSpacing?.value ?: baseStyle.iconSpacing,
        textStyle = typography,
        iconSize = styleOvr.iconSize?.value ?: baseStyle.iconSize,
        textColor = styleOvr.textColor?.value ?: baseStyle.textColor,
        backgroundColor = styleOvr.backgroundColor?.value ?: baseStyle.backgroundColor,
        borderColor = styleOvr.borderColor?.value ?: baseStyle.borderColor,
        borderWidth = styleOvr.borderWidth?.value ?: baseStyle.borderWidth,
        secondaryHeight = styleOvr.secondaryHeight?.value ?: baseStyle.secondaryHeight,
        secondaryBorderRadius = styleOvr.secondaryBorderRadius?.value ?: baseStyle.secondaryBorderRadius,
        secondaryColor = styleOvr.secondaryColor?.value ?: baseStyle.secondaryColor,
        secondaryBorderWidth = styleOvr.secondaryBorderWidth?.value ?: baseStyle.secondaryBorderWidth,
        iconColor = styleOvr.iconColor?.value ?: baseStyle.iconColor,
        stylesByState = baseStyle.stylesByState
    )
}
