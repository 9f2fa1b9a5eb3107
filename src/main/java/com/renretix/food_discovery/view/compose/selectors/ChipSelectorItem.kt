package com.renretix.food_discovery.view.compose.selectors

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.food_discovery.businesslogic.entities.ChipType

/**
 * Draws a chip styled from isChecked and enabled, with press feedback and an optional trailing
 * icon chosen by chipSelectorType; the chip never changes isChecked itself, so the caller must
 * update it from onClick to see the checked look.
 */
@Composable
fun ChipSelectorItem(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    isChecked: Boolean,
    chipSelectorType: ChipType = ChipType.DEFAULT,
    onClick: (() -> Unit)? = null,
) {
    // A single remembered source is shared by hoverable, focusable and clickable, so the presses
    // that clickable records are the ones isPressed observes; without remember, each recomposition
    // would create a new source and lose the press.
    val interactionSource = remember { MutableInteractionSource() }
    // This is Compose state, so the chip recomposes and restyles when a press starts or ends.
    val isPressed by interactionSource.collectIsPressedAsState()

    val chipStyle = if (isChecked) ChipStyle.checked else ChipStyle.unchecked

    var style = chipStyle.getStyle(
        state = if (enabled) {
            ChipStyle.State.enabled
        } else {
            ChipStyle.State.disabled
        }
    )
    // The pressed state is layered on top of the enabled/disabled style
    if (isPressed) {
        style = style.getStyle(state = ChipStyle.State.pressed)
    }

    val height = style.height
    val cornerRadius = style.cornerRadius
    val startPadding = style.paddingStart
    val endPadding = style.paddingEnd

    val textStyle = style.textStyle
    val textColor = style.textColor
    val backgroundColor = style.backgroundColor
    val borderColor = style.borderColor
    val borderWidth = style.borderWidth
    val iconColor = style.iconColor
    val iconGap = style.iconSpacing

    // The same shape is used for both the background and the border, so the border follows the
    // rounded corners of the fill.
    val shape = RoundedCornerShape(cornerRadius)

    val baseModifier = modifier
        .background(backgroundColor, shape)
        .wrapContentWidth()
        .hoverable(interactionSource, enabled = true)
        .focusable(interactionSource = interactionSource)
        .let {
            // A disabled chip gets no clickable, so onClick is never called and no press is
            // recorded. With indication set to null there is no ripple, so the pressed style is
            // the only press feedback.
            if (enabled) {
                it.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onClick?.invoke() }
            } else {
                it
            }
        }

    val finalModifier = baseModifier
        .let {
            // A zero border width skips the border modifier entirely instead of drawing an
            // invisible border.
            if (borderWidth != 0.dp) {
                it.border(borderWidth, borderColor, shape)
            } else {
                it
            }
        }
        .height(height)

    // FILTER shows its icon only while checked, QUICK_FILTER always shows the chevron whatever its
    // checked state, and every other type shows no icon.
    val icon = when {
        chipSelectorType == ChipType.FILTER && isChecked -> IconTheme.current.icon_emptystate_filled
        chipSelectorType == ChipType.QUICK_FILTER -> IconTheme.current.icon_chevrondown_outline
        else -> null
    }

    Row(
        modifier = finalModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Horizontal padding comes from spacers inside the row. For example, with a start and end
        // of 12 dp and a gap of 4 dp, a chip without an icon is the label plus 24 dp, and a chip
        // with an icon is the label plus 28 dp plus the small icon size.
        Spacer(Modifier.width(startPadding))

        FenixText(
            text = label,
            style = textStyle,
            color = textColor
        )

        // The gap spacer is added only together with the icon, so a chip without an icon has no
        // extra trailing space.
        icon?.let {
            Spacer(Modifier.width(iconGap))
            FenixIcon(
                icon = it,
                size = getFenixSizingTheme().iconSizeSmall,
                tint = iconColor
            )
        }

        Spacer(Modifier.width(endPadding))
    }
}
