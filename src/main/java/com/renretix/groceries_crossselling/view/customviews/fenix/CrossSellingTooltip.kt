/*
 * Shows a small icon that opens and closes a tooltip popup when tapped. Each layout pass stores
 * the icon's window position in state, and the popup reads it through TooltipPositionProvider
 * together with the small icon size in pixels. Because the position is only known after layout,
 * the first frame uses the window origin. The Popup is always composed, and its content fades in
 * or out with the expanded flag. A dismiss request or the tooltip's close button sets that flag
 * back to false.
 */
package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.styles.TooltipStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Passed as the icon's content description, so accessibility services and UI tests see this fixed
 * text rather than the tooltip message.
 */
const val TOOLTIP_ICON_DESCRIPTION = "tooltip_icon_description"

@Composable
fun CrossSellingTooltip(
    message: String,
    icon: IconTheme.Icon,
    showClose: Boolean,
    showPopup: Boolean = false,
) {
    // showPopup only sets the starting value; remember keeps this state, so a later change to the
    // parameter does not open or close the tooltip.
    var expanded by remember { mutableStateOf(showPopup) }
    // Stays at (0, 0) until the icon is first laid out, so before that the popup is anchored at
    // the window origin.
    var currentCoordinates by remember { mutableStateOf(IntOffset(0, 0)) }

    Column(modifier = Modifier.testTag("GroceriesCrossSellingToolTip")) {
        val interactionSource = remember { MutableInteractionSource() }
        val color = FenixColorTheme.iconColorPrimary
        val size = FenixSizingTheme.iconSizeSmall
        val paddingStart = FenixSizingTheme.spacingComponentMedium

        // onGloballyPositioned comes after padding, so the stored position is that of the icon
        // itself, not the start of its padding. The click has no indication, so tapping shows no
        // ripple and just flips expanded.
        val tooltipIconModifier = Modifier
            .padding(start = paddingStart)
            .onGloballyPositioned { layoutCoordinates ->
                // Remember where the icon sits so the popup can be anchored to it
                val (x, y) = if (layoutCoordinates.isAttached) {
                    // positionInWindow gives float pixels and toInt truncates them, so 12.7
                    // becomes 12.
                    val position = layoutCoordinates.positionInWindow()
                    Pair(position.x.toInt(), position.y.toInt())
                } else {
                    // A detached node has no window position, so the origin is stored instead.
                    Pair(0, 0)
                }
                currentCoordinates = IntOffset(x, y)
            }
            .clickable(interactionSource = interactionSource, indication = null) { expanded = !expanded }

        FenixIcon(
            modifier = tooltipIconModifier.testTag("GroceriesCrossSellingToolTipButton"),
            icon = icon,
            size = size,
            color = color,
            contentDescription = TOOLTIP_ICON_DESCRIPTION
        )

        // The icon size is converted to whole pixels at the current density before it reaches the
        // provider. Because the Popup stays composed, AnimatedVisibility can play the fade-out
        // before the content leaves.
        Popup(
            popupPositionProvider = TooltipPositionProvider(currentCoordinates, with(LocalDensity.current) { FenixSizingTheme.iconSizeSmall.roundToPx() }),
            onDismissRequest = { expanded = false }
        ) {
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                val shape = PointDirection.Top()
                // The anchor percentage comes from a remembered state, so the same state object is
                // bound on every recomposition.
                shape.bindAnchorPercentage(remember { mutableStateOf(1f) })
                // A close button appears only when showClose is true, and closing it collapses the
                // tooltip in the same way a dismiss request does.
                FenixTooltip(
                    modifier = Modifier.testTag("GroceriesCrossSellingToolTipPopup"),
                    style = TooltipStyle.defaultStyle(),
                    pointDirection = shape,
                    message = message,
                    isCloseable = showClose,
                    onClose = { expanded = false }
                )
            }
        }
    }
}
