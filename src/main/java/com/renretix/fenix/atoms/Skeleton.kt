package com.renretix.fenix.atoms

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

/**
 * Wraps the given [content] with the necessary logic to render a skeleton if needed
 *
 * @param modifier The modifier to be applied to the layout.
 * @param style The style to be applied to the [content] when rendering as skeleton.
 * @param content The content to be displayed; a skeleton is drawn over it while [LocalRenderAsSkeleton] is true
 */
@Composable
public fun Shimmerable(
    modifier: Modifier = Modifier,
    style: SkeletonStyle = SkeletonStyle.defaultStyle(),
    content: @Composable () -> Unit
) {
    // wrapContentSize sizes this box to the content, so the overlay's matchParentSize covers
    // exactly the content's bounds.
    Box(modifier = modifier.wrapContentSize()) {
        content()

        // Drawn after content, the overlay sits on top; content is still laid out, so the
        // placeholder keeps the real size.
        if (LocalRenderAsSkeleton.current) {
            // The white fill sits under the shimmer and hides the content wherever the gradient
            // colors let it show through.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(style.cornerRadius)
                    )
                    .Skeleton(
                        style
                    )
            )
        }
    }
}

/**
 * Applies a shimmering effect to the given [Modifier] with the specified [style].
 *
 * @param style The [SkeletonStyle] to be applied when the shimmering effect is rendered.
 */
public fun Modifier.Skeleton(
    style: SkeletonStyle
): Modifier = composed {
    val cornerRadius = style.cornerRadius
    val color = style.borderColor
    val borderWidth = style.borderWidth
    // Colors run from start through middle to end along the gradient line.
    val gradient = listOf(
        style.startColor,
        style.middleColor,
        style.endColor
    )

    // Shimmer Effect
    val translateAnim = rememberInfiniteTransition(label = "InfiniteTransition")
        .animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            ),
            label = "FloatAnimation"
        )

    // The gradient line starts at a fixed (200, 200) px while its end moves diagonally from (0, 0)
    // to (1000, 1000) each second, then jumps back.
    this
        .background(
            brush = Brush.linearGradient(
                colors = gradient,
                start = Offset(200f, 200f),
                end = Offset(
                    translateAnim.value,
                    translateAnim.value
                )
            ),
            shape = RoundedCornerShape(cornerRadius)
        )
        .border(
            width = borderWidth,
            color = color,
            shape = RoundedCornerShape(cornerRadius)
        )
        .clip(RoundedCornerShape(cornerRadius))
}

/**
 * Applies a shimmering effect to the given [Modifier] with specified [style] and [type].
 *
 * @param style The [SkeletonStyle] to be applied when the shimmering effect is rendered.
 * @param type Defines whether who to skeleton with a background or outlined
 */
public fun Modifier.skeleton(style: SkeletonStyle, type: SkeletonType): Modifier = composed {
    // Same shimmer as Skeleton, but type picks either the gradient fill or the border.
    val cornerRadius = style.cornerRadius
    val color = style.borderColor
    val borderWidth = style.borderWidth
    val gradient = listOf(
        style.startColor,
        style.middleColor,
        style.endColor
    )

    // Shimmer Effect
    val translateAnim = rememberInfiniteTransition(label = "InfiniteTransition")
        .animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            ),
            label = "FloatAnimation"
        )

    // The value is read inside composed, so each animation frame recomposes and rebuilds the
    // brush.
    val brush =
        Brush.linearGradient(
            colors = gradient,
            start = Offset(200f, 200f),
            end = Offset(
                translateAnim.value,
                translateAnim.value
            )
        )

    // Outline draws only the plain border color, so no shimmer shows; Filled draws the gradient
    // without a border.
    this
        .then(
            if (type == SkeletonType.Filled) {
                Modifier.background(
                    brush = brush,
                    shape = RoundedCornerShape(cornerRadius)
                )
            } else {
                Modifier.border(
                    width = borderWidth,
                    color = color,
                    shape = RoundedCornerShape(cornerRadius)
                )
            }
        )
        .clip(RoundedCornerShape(cornerRadius))
}
