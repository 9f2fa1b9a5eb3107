/*
 * Shows an information icon that toggles a tooltip popup on tap, reports the tap for tracking and
 * hides the tooltip again after TOOLTIP_TIMEOUT. The icon records its own on-screen position into
 * currentCoordinates, which the popup's position provider reads to place the tooltip. The expanded
 * flag is shared state: the tap handler flips it, and the timer coroutine, the popup's dismiss
 * request and the tooltip's right-icon click can each set it to false.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntSize
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.ShapeSize
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fintech_checkout.summary.domain.tracking.SummaryTracking2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import positioning.absolutePosition
import com.renretix.fenix_foundation.foundations.styles.TooltipStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.ToolTipData

@Composable
fun SummaryToolTip(toolTip: ToolTipData) {
    // Drives only the AnimatedVisibility inside the Popup, so the Popup itself stays composed
    // while the tooltip content fades in and out.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Stays at (0,0) until the icon is first laid out and attached, so any position computed
    // before then is measured from the origin.
    var currentCoordinates by remember {
        mutableStateOf(IntOffset(0, 0))
    }

    // The scope is bound to this composition, so leaving the composition cancels a pending
    // auto-hide timer.
    val scope = rememberCoroutineScope()
    // Remembered across recompositions, so each tap cancels the previous timer before starting a new one.
    var toolTipJob: Job? by remember { mutableStateOf<Job?>(null) }
    Column(
        modifier = Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Centers the popup horizontally over the icon and places it right above it
        val position: PopupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Example: anchor width 24, icon at (100, 300), popup 200x80 gives x = 12 + (100 -
                // 100) = 12 and y = 300 - 80 = 220.
                return (IntOffset(anchorBounds.width / 2 + (currentCoordinates.x - popupContentSize.width / 2), currentCoordinates.y - popupContentSize.height))
            }
        }
        FenixIcon(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    currentCoordinates = if (layoutCoordinates.isAttached) {
                        val offset = layoutCoordinates.absolutePosition()
                        IntOffset(
                            offset.x.toInt(),
                            offset.y.toInt(),
                        )
                    } else {
                        IntOffset(0, 0)
                    }
                }
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Tracking fires on every tap, including taps that close the tooltip. The
                    // event name defaults to "tooltip_checkout" when none is given.
                    toolTip.trackingData?.also {
                        SummaryTracking2.trackEvent(it.name ?: "tooltip_checkout", it.params)
                    }
                    // A tap that closes the tooltip still starts a new timer, which later just
                    // sets expanded to false again.
                    expanded = !expanded
                    toolTipJob?.cancel()
                    toolTipJob = scope.launch {
                        delay(TOOLTIP_TIMEOUT)
                        expanded = false
                    }
                },
            icon = FenixIconTheme.icon_information_outline,
            iconColor = FenixColorTheme.iconColorPrimary,
            contentDescription = TOOLTIP_ICON_DESCRIPTION,
        )
        Popup(
            popupPositionProvider = position,
            onDismissRequest = { expanded = false },
        ) {
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                FenixTooltip(
                    style = TooltipStyle.defaultStyle(),
                    shape = ShapeSize.Radius(0),
                    bodyText = toolTip.text ?: "",
                    displayArrow = true,
                    onClickRightIcon = { expanded = false },
                )
            }
        }
    }
}

/**
 * Used as the information icon's content description.
 */
const val TOOLTIP_ICON_DESCRIPTION = "tooltip_icon_description"
/**
 * Passed to delay, so the value is in milliseconds: 5000 means the tooltip hides five seconds
 * after the last tap.
 */
const val TOOLTIP_TIMEOUT = 5000L
