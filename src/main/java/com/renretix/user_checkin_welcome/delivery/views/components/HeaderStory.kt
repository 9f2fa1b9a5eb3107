/*
 * Draws the top overlay of a story screen: a fading gradient sits behind a segmented progress bar,
 * and a close button is aligned to the end edge below it. Step count, current step, pause state
 * and duration go straight to SlicedProgressBar, which signals completion through onFinished,
 * while taps on the close box call onClose. No state is kept here; the caller supplies currentStep
 * and paused and reacts to both callbacks.
 */
package com.renretix.user_checkin_welcome.delivery.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import z2.r_2

@Composable
internal fun HeaderStory(
    modifier: Modifier = Modifier,
    steps: Int,
    currentStep: Int,
    paused: Boolean,
    durationMillis: Int,
    onFinished: () -> Unit,
    onClose: () -> Unit
) {
    // Alpha falls from 0.4 to 0.2 to 0, so the gradient fades from dim at the top to fully
    // transparent at the bottom.
    val colors = listOf(
        fenixColorTheme.shapeColorSurfaceSecondary.copy(alpha = 0.4f),
        fenixColorTheme.shapeColorSurfaceSecondary.copy(alpha = 0.2f),
        fenixColorTheme.shapeColorSurfaceSecondary.copy(alpha = 0.0f)
    )
    // IntrinsicSize.Min sizes the box to its content height, so the fillMaxSize gradient below
    // covers only the header rather than the whole screen.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Declared first, so it paints beneath the progress bar and close icon.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .background(Brush.verticalGradient(colors)),
        )
        Column (
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            SlicedProgressBar(
                steps = steps,
                currentStep = currentStep,
                paused = paused,
                durationMillis = durationMillis,
                onFinished = onFinished,
                modifier = Modifier
                    .padding(horizontal = fenixSizingTheme.spacing08)
                    .padding(top = fenixSizingTheme.spacing28, bottom = fenixSizingTheme.spacing12)
            )
            // mergeDescendants = false keeps this node's semantics separate, and the test tag lets
            // UI tests find the close button. With a null indication, taps give no ripple.
            Box(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        r_2.a(this)
                    }
                    .testTag("HeaderStoryClose")
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                    ) { onClose() }
            ) {
                // The padding enlarges the tap target, since the clickable modifier sits on the
                // enclosing box.
                FenixIcon(
                    icon = fenixIconTheme.icon_close_outline,
                    size = fenixSizingTheme.iconSizeMidsmall,
                    color = fenixColorTheme.iconColorInverted,
                    modifier = Modifier.padding(fenixSizingTheme.spacing06)
                )
            }
        }
    }
}
