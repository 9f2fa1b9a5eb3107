package com.renretix.food_fenix.view.molecules

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Composable function that represents Fenix Chevron Switch. A close/up
 * [ChevronSwitchState.OPEN] state points the chevron to the up. A chevron switched from open to close, produces
 * a down rotation for the chevron.
 *
 * When the function is called back with the new state, please remember
 * that it's up to the consumer to set the new value ([ChevronSwitchState]) of the composable
 *
 */
@Composable
fun FenixChevronSwitch(
    modifier: Modifier = Modifier,
    iconColor: Color,
    iconSize: Float,
    state: ChevronSwitchState = ChevronSwitchState.CLOSED,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onChange: (ChevronSwitchState) -> Unit = {}
) {
    // OPEN animates to 0 degrees and CLOSED to 180, so the chevron turns smoothly between up and
    // down.
    val rotation by animateFloatAsState(
        targetValue = if (state == ChevronSwitchState.OPEN) 0F else MID_CIRCLE_DEGREE
    )
    val iconTheme = LocalIconTheme.current

    // The click only reports the opposite state; the chevron stays put until the caller passes the
    // new state back.
    val modifierWithChevronClick = modifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = false),
        onClick = {
            onChange(
                when (state) {
                    ChevronSwitchState.OPEN -> ChevronSwitchState.CLOSED
                    ChevronSwitchState.CLOSED -> ChevronSwitchState.OPEN
                }
            )
        },
    ).let { if (rotation != 0f) it.graphicsLayer(rotationZ = rotation) else it }

    // The icon always points up; only the rotation makes it point down when closed.
    FenixIcon(
        modifier = modifierWithChevronClick,
        icon = iconTheme.icon_chevronup_outline,
        size = iconSize.dp,
        color = iconColor
    )
}

/**
 * Half a turn flips the up icon so it points down.
 */
private const val MID_CIRCLE_DEGREE = 180F
