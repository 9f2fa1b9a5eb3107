/*
 * Renders a chip as a fixed-height Row whose colours, padding, radius and icon size come from a
 * ChipStyle chosen by selection, then by enablement, then by press state. One interaction source
 * feeds the hover, focus and click handling, and its press flag restyles the chip on
 * recomposition. The chip type and icon position decide which icon, if any, sits beside the text,
 * and the type plus selection choose the accessibility description.
 */
package com.renretix.fenix.atoms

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.ChipStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Overload for chips without an explicit icon; it forwards to the full overload with icon set to
 * null, so only type-derived icons can appear.
 */
@Composable
fun FenixChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    selected: Boolean,
    iconPosition: ChipIconPosition,
    action: (() -> Unit)? = null,
) {
    FenixChip(
        text = text,
        type = type,
        enabled = enabled,
        selected = selected,
        iconPosition = iconPosition,
        icon = null,
        action = action
    )
}

@Composable
fun FenixChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    selected: Boolean,
    iconPosition: ChipIconPosition,
    icon: IconTheme.Icon? = null,
    action: (() -> Unit)? = null,
) {
    // Remembered so it survives recomposition; the clickable, hoverable and focusable modifiers
    // below all report into it, and its press flag is read back here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Style resolves in layers: selection picks the base, enabled or disabled comes next, and
    // pressed is applied last, so a pressed selected chip uses the selected style's pressed
    // variant.
    val baseStyle = if (selected) ChipStyle.selected() else ChipStyle.unselected()
    val state = if (!enabled) ChipStyle.State.disabled else ChipStyle.State.enabled
    val style = baseStyle.forState(state).let {
        if (isPressed) it.forState(ChipStyle.State.pressed) else it
    }

    val textStyle = style.typographicStyle
    val shapeHeight = style.shapeHeight
    val shape = RoundedCornerShape(style.borderRadius)
    val leftPadding = style.paddingLeft
    val rightPadding = style.paddingRight
    val gap = style.gap
    val iconSize = style.iconSize
    val textColor = style.textColor
    val backgroundColor = style.surfaceColor
    val borderColor = style.strokeColor
    val borderWidth = style.borderWidth
    val iconColor = style.iconColor

    // Icon derived from the chip type; the explicit icon is only shown when no position is set
    val remoteIcon = when (type) {
        // ACTION and CHOICE share the add icon and drop it when the position is None.
        FenixChipType.ACTION ->
            if (iconPosition == ChipIconPosition.None) null
            else LocalIconTheme.current.icon_add_outline
        // FILTER ignores the position here, but the layout draws this icon only for Left or Right,
        // so a selected filter with position None shows no type icon.
        FenixChipType.FILTER -> if (selected) LocalIconTheme.current.icon_emptystate_filled else null
        FenixChipType.CHOICE ->
            if (iconPosition == ChipIconPosition.None) null
            else LocalIconTheme.current.icon_add_outline
    }

    // Resolved during composition because it reads string resources.
    val accessibilityText = getAccessibilityText(type, selected)

    // The background uses the rounded shape before the border is drawn, and the fixed height is
    // applied last. When disabled, no clickable is attached, so taps do nothing.
    val modifier = Modifier
        .semantics { contentDescription = accessibilityText }
        .wrapContentWidth()
        .background(backgroundColor, shape)
        .wrapContentHeight()
        .hoverable(interactionSource, true)
        .focusable(interactionSource = interactionSource)
        .let { if (enabled) it.clickable(interactionSource, null) { action?.invoke() } else it }
        .let {
            // A zero width skips the border modifier entirely.
            if (borderWidth != 0.dp) it.border(borderWidth, borderColor, shape)
            else it
        }
        .height(shapeHeight)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws nothing for a null icon, so optional icons can be passed straight through.
        val iconMapper: @Composable (IconTheme.Icon?) -> Unit = { iConcept ->
            iConcept?.let {
                FenixIcon(
                    icon = it,
                    size = iconSize,
                    color = iconColor
                )
            }
        }

        // Spacers provide the padding, giving for a left icon the sequence: left padding, icon,
        // gap, text, right padding.
        Spacer(modifier = Modifier.width(leftPadding))

        when {
            iconPosition == ChipIconPosition.Left && remoteIcon != null -> {
                iconMapper(remoteIcon)
                Spacer(modifier = Modifier.width(gap))
            }
        }

        FenixText(
            text = text,
            style = textStyle,
            color = textColor
        )

        // At most one trailing icon is drawn: the type icon for Right, or the caller's icon only
        // when the position is None.
        when {
            iconPosition == ChipIconPosition.Right && remoteIcon != null -> {
                Spacer(modifier = Modifier.width(gap))
                iconMapper(remoteIcon)
            }

            iconPosition == ChipIconPosition.None && icon != null -> {
                Spacer(modifier = Modifier.width(gap))
                iconMapper(icon)
            }
        }

        Spacer(modifier = Modifier.width(rightPadding))
    }
}

/**
 * ACTION has one description regardless of selection; FILTER and CHOICE each pick a selected or
 * unselected string.
 */
@Composable
private fun getAccessibilityText(type: FenixChipType, selected: Boolean): String {
    return when (type) {
        FenixChipType.ACTION -> stringResource(R.string.fenix_accessibility_chip_action)
        FenixChipType.FILTER -> if (selected) {
            stringResource(R.string.fenix_accessibility_chip_filter_selected)
        } else {
            stringResource(R.string.fenix_accessibility_chip_filter_unselected)
        }
        FenixChipType.CHOICE -> if (selected) {
            stringResource(R.string.fenix_accessibility_chip_choice_selected)
        } else {
            stringResource(R.string.fenix_accessibility_chip_choice_unselected)
        }
    }
}
