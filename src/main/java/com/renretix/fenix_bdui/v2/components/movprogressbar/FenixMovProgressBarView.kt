/*
 * Renders a server-driven sequence of progress-bar states, stepping through them on a timer and
 * animating each step. The render method keeps the current index, a visibility flag and an
 * animated progress value in saveable state keyed to the hash of the states list, so a list with a
 * different hash starts over. A timed effect advances the index. The first state is drawn as is,
 * and each later state either cross-fades from the previous bar to a title-only bar when it has no
 * variant, or tweens the fill from the previous progress to its own. resolveIcon and
 * resolveBarStyle turn the string codes in the companion into theme icons and bar styles.
 */
package com.renretix.fenix_bdui.v2.components.movprogressbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.food.FenixMovProgressBar
import com.renretix.fenix.businesscomponents.food.IconConfigProgressBarMov
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import kotlinx.coroutines.delay
import com.renretix.fenix_foundation.foundations.styles.FenixProgressBarAdvanceStyle
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.components.movprogressbar.model.FenixMovProgressBarDTO
import com.renretix.fenix_bdui.v2.components.movprogressbar.model.FenixMovProgressBarStateDTO

internal class FenixMovProgressBarView : ComponentRenderer<FenixMovProgressBarDTO> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixMovProgressBarDTO,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        StyleableContentWrapping(content = content) {
            // With no states nothing is drawn inside the wrapper, so the first() calls below never
            // see an empty list.
            if (content.states.isNotEmpty()) {
                // The saved index, flag and progress are all keyed to this hash, so a list whose
                // hash differs restarts at index 0 with the previous bar visible.
                val contentKey = content.states.hashCode()
                val currentItemIndex =
                    rememberSaveable(contentKey) { mutableIntStateOf(0) }
                val isProgressBarVisible =
                    rememberSaveable(contentKey) { mutableStateOf(true) }

                // Falls back to the first state if the saved index is out of range for the current
                // list.
                val state = content.states.getOrElse(currentItemIndex.intValue) { content.states.first() }

                // Advance to the next item once the current one's duration has elapsed.
                LaunchedEffect(key1 = contentKey, key2 = currentItemIndex.intValue) {
                    // The effect restarts on each index change, so a duration counts from when its
                    // state becomes current. A null duration waits 0 ms and moves to the next
                    // state at once.
                    delay(state.duration ?: 0L)

                    // Stops at the last index. For example, with 3 states the index goes 0, 1, 2
                    // and the third state stays shown.
                    if (currentItemIndex.intValue < content.states.size - 1) {
                        currentItemIndex.intValue += 1
                    }
                }

                // The first state has no predecessor, so it is drawn directly without animation.
                if (currentItemIndex.intValue == 0) {
                    FenixMovProgressBar(
                        title = state.title,
                        isPlus = state.icon == ICON_PLUS_TYPE,
                        mov = resolveIcon(state),
                        advance = resolveBarStyle(state),
                        progress = state.progress.toFraction(),
                    )
                } else {
                    val previousState = content.states.getOrElse(currentItemIndex.intValue - 1) {
                        content.states.first()
                    }
                    // The variant picks the transition: null cross-fades to a title-only bar, and
                    // any other value animates the bar's fill.
                    when (state.variant) {
                        null -> {
                            // Fade out the previous bar, then show only the current title.
                            AnimatedVisibility(
                                visible = isProgressBarVisible.value,
                                enter = EnterTransition.None,
                                exit = fadeOut(),
                            ) {
                                FenixMovProgressBar(
                                    title = previousState.title,
                                    isPlus = previousState.icon == ICON_PLUS_TYPE,
                                    mov = resolveIcon(previousState),
                                    advance = resolveBarStyle(previousState),
                                    progress = previousState.progress.toFraction(),
                                )
                            }
                            // Driven by the same flag inverted, so outside the fade only one of
                            // the two bars is visible.
                            AnimatedVisibility(
                                visible = !isProgressBarVisible.value,
                                enter = fadeIn(),
                                exit = ExitTransition.None,
                            ) {
                                FenixMovProgressBar(
                                    title = state.title,
                                )
                            }

                            // Keyed only to contentKey, so the flag turns false once per states
                            // list and stays false. Later null-variant states therefore show only
                            // their title, with no fade.
                            LaunchedEffect(contentKey) {
                                delay(ANIMATION_DURATION)
                                isProgressBarVisible.value = false
                            }
                        }

                        else -> {
                            // Animate from the previous item's progress to the current one.
                            val currentProgress =
                                rememberSaveable(contentKey) { mutableFloatStateOf(previousState.progress.toFraction()) }
                            val targetProgress = state.progress.toFraction()
                            // The tween targets currentProgress, not targetProgress.
                            // currentProgress starts at the previous state's fraction, so the
                            // first frame shows the old fill. For 40 then 75 percent, the bar
                            // starts at 0.4 and moves to 0.75 over 500 ms once the effect below
                            // writes the target.
                            val animatedProgress by animateFloatAsState(
                                targetValue = currentProgress.floatValue,
                                animationSpec = tween(
                                    durationMillis = ANIMATION_DURATION.toInt(),
                                ),
                                label = MOV_PROGRESS_ANIMATION_LABEL,
                            )

                            // Runs after the first composition and whenever the target changes,
                            // and writing the target starts the tween. While consecutive states
                            // keep a non-null variant, currentProgress stays remembered, so each
                            // step tweens from the last target reached.
                            LaunchedEffect(key1 = contentKey, targetProgress) {
                                if (animatedProgress != targetProgress) currentProgress.floatValue =
                                    targetProgress
                            }

                            FenixMovProgressBar(
                                title = state.title,
                                isPlus = state.icon == ICON_PLUS_TYPE,
                                mov = resolveIcon(state),
                                advance = resolveBarStyle(state),
                                progress = animatedProgress,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Composable because it reads the icon, color and sizing theme locals.
     */
    @Composable
    private fun resolveIcon(currentItem: FenixMovProgressBarStateDTO): IconConfigProgressBarMov? {
        // Icon values other than noMov and mov, including plus and null, give no icon; plus shows
        // the plus logo instead.
        return when (currentItem.icon) {
            ICON_NO_MOV_TYPE -> IconConfigProgressBarMov(
                icon = LocalIconTheme.current.icon_alert_filled,
                color = LocalColorTheme.current.iconColorCommunicationRating,
                size = LocalSizingTheme.current.iconSizeMedium,
            )

            ICON_MOV_TYPE -> IconConfigProgressBarMov(
                icon = LocalIconTheme.current.icon_circlecheck_filled,
                color = LocalColorTheme.current.iconColorActionValidatedDefault,
                size = LocalSizingTheme.current.iconSizeMedium,
            )

            else -> null
        }
    }

    /**
     * The rating variant takes the default style and recolors its progress with the rating surface
     * color. Any value other than rating or default, including null, gives no style.
     */
    @Composable
    private fun resolveBarStyle(currentItem: FenixMovProgressBarStateDTO): FenixProgressBarAdvanceStyle? {
        return when (currentItem.variant) {
            PROGRESS_BAR_RATING_TYPE -> FenixProgressBarAdvanceStyle.defaultStyle()
                .copy(progressColor = LocalColorTheme.current.shapeColorSurfaceCommunicationRating)
            PROGRESS_BAR_DEFAULT_TYPE -> FenixProgressBarAdvanceStyle.defaultStyle()
            else -> null
        }
    }

    /** The server sends progress in percent (0..100); the bar takes a fraction, and none is 0. */
    private fun Float?.toFraction(): Float = (this ?: 0f) / 100f

    companion object {
        /**
         * Used both as the wait before the previous bar fades out and as the length of the
         * progress tween.
         */
        private const val ANIMATION_DURATION = 500L
        /**
         * These codes are compared with the icon and variant strings of each state, so they must
         * match the server values exactly.
         */
        private const val ICON_NO_MOV_TYPE = "noMov"
        private const val ICON_MOV_TYPE = "mov"
        private const val ICON_PLUS_TYPE = "plus"
        private const val PROGRESS_BAR_RATING_TYPE = "rating"
        private const val PROGRESS_BAR_DEFAULT_TYPE = "default"
        private const val MOV_PROGRESS_ANIMATION_LABEL = "movProgressAnimation"
    }
}
