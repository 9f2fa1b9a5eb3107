/*
 * Draws one progress bar per story in a row and fills the current story's bar with a linear
 * animation. When that bar is full, it either moves to the next story or closes. A single
 * remembered Animatable holds the fill and is driven by an effect keyed on pause state and current
 * index. Bars before the current index show full and bars after it show empty.
 */
package com.renretix.dish_stories.presentation.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.renretix.dish_stories.presentation.viewmodel.StoryProgressState
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.FenixProgressBarAdvanceStyle

@Composable
fun ProgressBarRow(
    modifier: Modifier = Modifier,
    state: StoryProgressState,
    storiesCount: Int,
    onNext: (index: Int) -> Unit,
    onClose: () -> Unit,
) {
    // Being remembered, the value survives recomposition, so a resumed story continues from where
    // it stopped.
    val targetProgress = remember { Animatable(0f) }

    // A change to either key cancels this coroutine and its running animateTo, so no callback
    // fires for an abandoned story.
    LaunchedEffect(state.isPaused, state.currentIndex) {


        if (state.isPaused) {
            // stop keeps the current value, which the next run uses to compute the remaining
            // duration.
            targetProgress.stop()
            return@LaunchedEffect
        }

        // With storiesCount 0, lastIndex is -1, so neither callback below can fire.
        val lastIndex = storiesCount - 1



        // Without this reset, the animation would continue from the leftover value instead of
        // starting over.
        if (state.shouldRestart) {
            targetProgress.snapTo(0f)
        }

        // Only the remaining part of the duration is animated.
        targetProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = ((1f - targetProgress.value) * state.storyDuration).toInt(),
                easing = LinearEasing,
            )
        )

        // Example with 3 stories: lastIndex is 2, so finishing index 1 calls onNext(1) and
        // finishing index 2 calls onClose.
        if (state.currentIndex == lastIndex) onClose()

        if (state.currentIndex < lastIndex) {
            onNext.invoke(state.currentIndex)
            // Resetting here makes the next story's bar start empty.
            targetProgress.snapTo(0f)
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        for (index in 0 until storiesCount) {
            val colors = FenixProgressBarAdvanceStyle(
                LocalSizingTheme.current.size01,
                LocalSizingTheme.current.borderRadius01,
                LocalColorTheme.current.shapeColorBackgroundPrimary,
                LocalColorTheme.current.shapeColorSurfaceCommunicationProgressIncomplete
                    .copy(alpha = LocalOpacityTheme.current.opacityDisabled.opacity),
            )
            // Reading value during composition recomposes the row on every animation frame.
            val progress = if (index == state.currentIndex) {
                targetProgress.value
            } else if (index in 0..state.currentIndex) {
                1f
            } else {
                0f
            }
            FenixProgressBarAdvance(
                Modifier
                    .weight(1f)
                    .height(fenixSizingTheme.size01)
                    .clip(RoundedCornerShape(LocalSizingTheme.current.borderRadiusSmall)),
                colors,
                progress,
            )

            // A spacer also follows the last bar.
            Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
        }
    }
}
