/*
 * Draws a timer badge as an image with the timer text layered over it inside a full-size
 * ConstraintLayout. The text is tied to its constraint only by a shared layout id string, which
 * PeyaTimer passes both to constraints and to TimerText.
 */
package com.renretix.home_bdui.ui.joker

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.renretix.core.backendframework.ui.theme.SegmaFamily as segmaFamily
import com.renretix.home_ui_components.components.core.composables.AutosizingText
import com.renretix.home_bdui.ui.theme.descuentosFugacesBackground

@Composable
fun PeyaTimer(
    timerText: String,
    @DrawableRes icon: Int
) {
    // The same id must reach both the constraint set and TimerText's layoutId modifier, or the
    // text gets no constraints.
    val layoutId = "timerText"

    val constrainSet = constraints(layoutId)
    val modifier = androidx.compose.ui.Modifier.fillMaxSize()

    ConstraintLayout(constraintSet = constrainSet, modifier = modifier) {
        // Emitted before the text, so the text paints above it; it has no layout id, so the
        // constraint set does not place it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
        TimerText(
            text = timerText,
            modifier = Modifier,
            layoutId = layoutId,
        )
    }
}

@Composable
fun TimerText(
    text: String?,
    modifier: androidx.compose.ui.Modifier,
    layoutId: String
) {
    // A null text draws nothing, leaving only the image.
    text?.let {
        AutosizingText(
            text = it,
            modifier = modifier.layoutId(layoutId),
            color = descuentosFugacesBackground,
            maxFontSize = 12.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            fontFamily = segmaFamily,
            minFontSize = 12.sp,
            maxLines = 1
        )
    }
}

/**
 * Builds a set with one reference, pinning whatever carries this layout id to all four parent
 * edges.
 */
private fun constraints(visibilityState: Any): ConstraintSet {
    return ConstraintSet {
        constrain(createRefFor(visibilityState), ConstrainToParent)
    }
}
