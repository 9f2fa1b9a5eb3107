/*
 * Draws a favourite toggle: a Lottie heart animation centred in a box whose size, corner radius,
 * colour and shadow come from a style picked by isContained and selected and resolved for the
 * pressed or enabled state. When selected changes, the animation jumps to a resting progress. A
 * click plays the on or off frame range once and reports the new value through onToggle only after
 * that playback ends. The selected flag is not stored here, so the caller must pass the new value
 * back in for the next click to flip it again. Modifier.unboundedSize and its helper give the
 * animation a fixed measured size.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.R
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.componentproperties.FavToggleIconAnimation
import com.renretix.fenix_foundation.foundations.styles.FavToggleIconStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import kotlinx.coroutines.launch

/**
 * A ToggleFav is an interactive component that allows users to add or remove an item from their favorites.
 *
 * FENIX Favourite Toggle
 *
 * @param modifier Customize its appearance.
 * @param isContained Give the toggleFav a background.
 * @param selected Change its state.
 * @param interactionSource Listen for interactions on it.
 * @param onToggle Define the action that will be performed once the toggle animation triggered by a click ends.
 */
@Composable
public fun ToggleFav(
    modifier: Modifier = Modifier,
    isContained: Boolean = false,
    selected: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onToggle: (Boolean) -> Unit = {},
) {
    // Becomes true while the pointer is down, which recomposes with the pressed style state.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Four-way choice; for example isContained = true and selected = false gives
    // containedUnselected.
    val favToggleIconStyle: FavToggleIconStyle = if (isContained && selected) {
        FavToggleIconStyle.containedSelected()
    } else if (isContained && !selected) {
        FavToggleIconStyle.containedUnselected()
    } else if (!isContained && selected) {
        FavToggleIconStyle.defaultSelected()
    } else {
        FavToggleIconStyle.defaultUnselected()
    }
    val state: FavToggleIconStyle.State = when (isPressed) {
        true -> FavToggleIconStyle.State.pressed
        false -> FavToggleIconStyle.State.enabled
    }
    // Turns the chosen style plus the pressed or enabled state into concrete sizes, radius, shadow
    // and colour.
    val resolvedStyle = favToggleIconStyle.resolve(state)

    // Frame ranges for playing the heart on and off; the click handler picks one pair by the new
    // value.
    val favToggleIconAnimation = FavToggleIconAnimation.favourite
    val animationWidth = favToggleIconAnimation.animationWidth
    val animationHeight = favToggleIconAnimation.animationHeight
    val onStartFrame = favToggleIconAnimation.onStartFrame
    val onEndFrame = favToggleIconAnimation.onEndFrame
    val offStartFrame = favToggleIconAnimation.offStartFrame
    val offEndFrame = favToggleIconAnimation.offEndFrame

    val externalShapeBorderRadius = resolvedStyle.externalShapeBorderRadius
    val externalShapeHeight = resolvedStyle.externalShapeHeight
    val externalShapeWidth = resolvedStyle.externalShapeWidth
    val shadowProps = resolvedStyle.shadow
    val color = resolvedStyle.externalShapeSurfaceColor

    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.fav_icon_interaction),
    )
    val lottieAnimatable = rememberLottieAnimatable()
    val coroutineScope = rememberCoroutineScope()

    // Semantics
    val label = stringResource(
        if (selected) R.string.fenix_accessibility_fav_toggle_icon_remove else R.string.fenix_accessibility_fav_toggle_icon_add,
    )

    // Jump to the resting frame that matches the selected state
    LaunchedEffect(selected) {
        // Jumps without animating: progress 0 when unselected and 0.7 when selected, so a value
        // changed from outside shows the matching resting frame.
        coroutineScope.launch {
            lottieAnimatable.snapTo(
                composition = composition,
                progress = if (!selected) 0f else 0.7f,
            )
        }
    }

    // Semantics merge the children into one node labelled with the remove text when selected and
    // the add text otherwise. Clicks pass no indication, so press feedback comes only from the
    // pressed style.
    val remainingModifier = modifier
        .semantics(mergeDescendants = true) {
            contentDescription = label
        }
        .size(externalShapeWidth, externalShapeHeight)
        .background(
            shape = AbsoluteRoundedCornerShape(externalShapeBorderRadius),
            color = color,
        )
        .let {
            // Only the contained variant draws a shadow, using the same radius as the background
            // shape.
            if (isContained) {
                it.drawCustomRoundRectShadow(
                    shadow = shadowProps,
                    cornerRadius = externalShapeBorderRadius,
                )
            } else {
                it
            }
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = {
                val isSelected = !selected
                coroutineScope.launch {
                    // A click while unselected makes isSelected true and plays onStartFrame to
                    // onEndFrame; otherwise it plays the off range.
                    val (start, end) = if (isSelected) {
                        onStartFrame to onEndFrame
                    } else {
                        offStartFrame to offEndFrame
                    }
                    // Suspends until the single iteration finishes, so onToggle runs only after
                    // the animation has played.
                    lottieAnimatable.animate(
                        composition = composition,
                        iterations = 1,
                        clipSpec = LottieClipSpec.Frame(start, end),
                    )

                    // "Consume" the user interaction
                    onToggle(isSelected)
                }
            },
        )

    Box(modifier = remainingModifier) {
        Box(modifier = Modifier.matchParentSize())
        // A box of the animation's size, centred in the outer shape, holds the Lottie view.
        Box(modifier = Modifier.size(animationWidth, animationHeight).align(Alignment.Center)) {
            // Draws whatever progress the animatable currently holds, pinned to the bottom centre
            // at the animation's own size.
            LottieAnimation(
                composition = composition,
                progress = lottieAnimatable.progress,
                modifier = Modifier.width(animationWidth).unboundedSize(
                    size = DpSize(animationWidth, animationHeight),
                    align = Alignment.BottomCenter,
                    unbounded = true,
                ),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Lets the content be measured with the given [size], regardless of the incoming constraints
 * when [unbounded] is true, and places it according to [align].
 */
public fun Modifier.unboundedSize(
    size: DpSize,
    align: Alignment = Alignment.Center,
    unbounded: Boolean = false,
): Modifier = this.then(createUnboundSizeModifier(size, align, unbounded))

/**
 * The lambda gives the offset of a zero-size item within the available space; with
 * Alignment.Center and a 40×20 space it returns (20, 10). The trailing block fills in a name and
 * the align and unbounded properties.
 */
private fun createUnboundSizeModifier(
    size: DpSize,
    align: Alignment,
    unbounded: Boolean,
): UnboundSizeModifier = UnboundSizeModifier(
    size,
    unbounded,
    { space, layoutDirection -> align.align(IntSize.Zero, space, layoutDirection) },
    align,
) {
    name = "wrapContentSize"
    properties["align"] = align
    properties["unbounded"] = unbounded
}

/**
 * Shows the default look inside FenixTheme: unselected and without a background.
 */
@Preview
@Composable
private fun PreviewFavToggle() {
    FenixTheme {
        ToggleFav()
    }
}
