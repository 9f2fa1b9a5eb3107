/*
 * Shows an information icon that toggles a tooltip popup placed at the icon's position. Two
 * remembered states connect the pieces. The icon's position, written after each layout pass,
 * becomes the popup offset. A flag flipped by taps on the icon drives the tooltip's fade in and
 * out. Tapping the icon again, using the tooltip's close action or a dismiss request from the
 * popup each clear that flag.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.styles.TooltipStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme

@Composable
internal fun SummaryToolTipComponent(
    message: String,
    showClose: Boolean,
) {
    // Starts collapsed, and remember keeps the value across recompositions.
    var expanded by remember { mutableStateOf(false) }
    // Filled in from layout, so the popup uses the origin until the icon has been positioned.
    var currentCoordinates by remember { mutableStateOf(IntOffset(0, 0)) }
    Column {
        Box(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    // Position of the trigger in its parent, or the origin while detached
                    val (x, y) = if (layoutCoordinates.isAttached) {
                        val position = layoutCoordinates.positionInParent()
                        position.x.toInt() to position.y.toInt()
                    } else {
                        0 to 0
                    }
                    // Float pixel positions are truncated to whole pixels, so 12.7 becomes 12.
                    currentCoordinates = IntOffset(x, y)
                }
                .clickable { expanded = !expanded },
        ) {
            FenixIcon(
                icon = fenixIconTheme.icon_information_outline,
                color = fenixColorTheme.iconColorPrimary,
            )
        }
        // The popup stays in composition even while the tooltip is collapsed, so
        // AnimatedVisibility can finish the fade-out before the tooltip disappears.
        Popup(
            offset = currentCoordinates,
            onDismissRequest = { expanded = false },
        ) {
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // showClose only decides whether a close control is offered. Closing collapses the
                // tooltip the same way a dismiss request does.
                FenixTooltip(
                    modifier = Modifier.testTag("GroceriesBasketSummaryTooltipPopup"),
                    style = TooltipStyle.defaultStyle(),
                    pointDirection = PointDirection.Top(0),
                    message = message,
                    onClose = { expanded = false },
                    isCloseable = showClose,
                )
            }
        }
    }
}
