/*
 * Draws a row of rounded segments, one per step. Segments before the current step are fully
 * filled, and the current step fills according to an animated fraction. A single Animatable holds
 * that fraction. An effect keyed on paused stops it while paused and otherwise animates it to 1,
 * then calls onFinished.
 */
package com.renretix.user_checkin_welcome.delivery.views.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlinx.coroutines.delay

@Composable
fun SlicedProgressBar(
    modifier: Modifier = Modifier,
    steps: Int,
    currentStep: Int,
    paused: Boolean,
    durationMillis: Int = 5000,
    onFinished: () -> Unit
) {
    val percent = remember { Animatable(0f) }
    // Set on the first pause and never cleared, so every later resume skips the start delay.
    var wasPause by remember { mutableStateOf(false) }

    // A change of paused cancels the running coroutine and relaunches it, so a pause interrupts an
    // in-flight animateTo.
    LaunchedEffect(paused) {
        if (paused) {
            percent.stop()
            wasPause = true
        } else {
            // only wait before the first start, not when resuming after a pause
            if (!wasPause) {
                delay(800)
            }
            // Only the remaining share of the duration is used, so speed stays constant across
            // pauses: paused at 0.4 with 5000 ms, it resumes with (1 − 0.4) × 5000 = 3000 ms.
            percent.animateTo(
                targetValue = 1f,
                animationSpec =
                    tween(
                        durationMillis = ((1 - percent.value) * durationMillis).toInt(),
                        easing = LinearEasing
                    )
            )
            // Reached only when the animation completes; a pause cancels the coroutine first, so
            // onFinished is skipped.
            onFinished()
        }
    }

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        repeat(steps) { index ->
            val durationModifier = Modifier
                .height(fenixSizingTheme.spacing01)
                .clip(RoundedCornerShape(50))
                .weight(1f)
                .background(fenixColorTheme.shapeColorBackgroundPrimary.copy(alpha = 0.5f))

            // Steps are 1-based here, so currentStep counts from 1.
            val indexLocal = index + 1

            Row(durationModifier) {
                // finished steps are filled, the current one follows the animated percent
                Box(
                    modifier = Modifier
                        .background(fenixColorTheme.shapeColorBackgroundPrimary.copy(alpha = 0.4f))
                        .fillMaxHeight()
                        .let {
                            // With steps 3 and currentStep 2, segment 1 is full, segment 2 follows
                            // percent and segment 3 stays empty.
                            when {
                                indexLocal == currentStep -> it.fillMaxWidth(percent.value)
                                indexLocal in 0..currentStep -> it.fillMaxWidth(1f)
                                else -> it
                            }
                        }
                )
            }
            // Gaps go between segments only, not after the last one.
            if (indexLocal != steps) {
                Spacer(Modifier.width(fenixSizingTheme.spacing04))
            }
        }
    }
}
