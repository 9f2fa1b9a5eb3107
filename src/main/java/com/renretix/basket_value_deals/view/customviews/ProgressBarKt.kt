/*
 * Draws a horizontal progress bar in Compose. It has a rounded grey track, a striped zone whose
 * width is the `minimum` fraction, and a fill whose width is the `progress` fraction. The fill is
 * declared last inside the track's Box, so it draws on top of the stripes. The private `animation`
 * modifier gives the fill its background: a moving gradient below 1, and a solid colour with a
 * check icon once `progress` reaches 1. Both fractions go straight to `fillMaxWidth`, so callers
 * are expected to pass values in 0..1.
 */
package com.renretix.basket_value_deals.view.customviews

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import kotlin.math.cos

@Composable
internal fun ProgressBar(
    progress: Float = 0f,
    minimum: Float = 0f
) {
    // One shape serves the track background, every clip and the fill, so all their corners line
    // up.
    val shape = RoundedCornerShape(FenixSizingTheme.borderRadiusSmall)
    // The track clips to its rounded shape so the stripes and the fill cannot paint outside its
    // corners.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(FenixSizingTheme.shapeSizeAction04)
            .background(
                color = FenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                shape = shape
            )
            .clip(shape)
    ) {
        // Diagonal stripes marking the minimum amount
        Box(
            Modifier
                .padding(all = FenixSizingTheme.spacingComponentXsmall)
                .fillMaxHeight(1f)
                .fillMaxWidth(minimum)
                .clip(shape)
                .drawWithCache {
                    onDrawBehind {
                        // Each step moves the stripe by stripeWidth / cos(52°), about 1.62 stripe
                        // widths. At a density of 2.5, a stripe is about 6.15 px wide and the step
                        // is about 9.99 px.
                        val stripeWidth = 2.46.dp.toPx()
                        val angle = 52f
                        val angleRad = Math.toRadians(angle.toDouble())
                        val extraOffset = (stripeWidth / cos(angleRad)).toFloat()
                        val limit = size.width + 10f
                        var offset = -10f
                        var index = 0
                        // Offsets run from -10 to width + 10 so the angled lines also reach the
                        // edges. For a 100 px wide zone, offsets -10, about 0, 10 and so on up to
                        // about 110 produce about 12 lines. Only the even-indexed lines are
                        // tinted, so tinted bands alternate with transparent ones.
                        while (offset < limit) {
                            val stripeColor = if (index % 2 == 0)
                                Color.Black.copy(alpha = 0.1f)
                            else Color.Transparent

                            // Each line is rotated about its own centre at mid-height. It is drawn
                            // from -10 to height + 20 so that after tilting it still crosses the
                            // zone's height.
                            rotate(degrees = angle, pivot = Offset((stripeWidth / 2) + offset, size.height / 2)) {
                                val startY = -10f
                                val endY = size.height + 20f
                                val x1 = offset
                                val x2 = offset

                                drawLine(
                                    color = stripeColor,
                                    start = Offset(x1, startY),
                                    end = Offset(x2, endY),
                                    strokeWidth = stripeWidth
                                )
                            }

                            offset += extraOffset
                            index++
                        }
                    }
                }
        )
        // `animateContentSize` tweens the fill's width over 500 ms whenever `progress` changes.
        // Below 1, the outer padding is reduced by `borderWidthThin` and then added back inside
        // the track-coloured background, leaving a thin rim around the gradient. At 1 or more,
        // both paddings become 0 and the fill covers the whole track.
        Box(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(500))
                .padding(
                    all = if (progress >= 1F) 0.dp else FenixSizingTheme.spacingComponentXsmall - FenixSizingTheme.borderWidthThin
                )
                .fillMaxHeight(1f)
                .fillMaxWidth(progress)
                .background(
                    color = FenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                    shape = shape
                )
                .padding(all = if (progress >= 1F) 0.dp else FenixSizingTheme.borderWidthThin)
                .animation(progress)
        ) {
            // The check icon appears only once `progress` has reached at least 1.
            if (progress >= 1f) {
                FenixIcon(
                    modifier = Modifier
                        .align(Alignment.Center),
                    icon = getFenixIconTheme().icon_check_outline,
                    color = FenixColorTheme.iconColorInverted
                )
            }
        }
    }
}

// Animated gradient fill that becomes a solid fill once the progress is complete
private fun Modifier.animation(progress: Float): Modifier = composed {
    val borderRadiusSmall = FenixSizingTheme.borderRadiusSmall
    // The transition and both animated values are created whatever the progress is, so they keep
    // running even when the solid brush is chosen.
    val transition = rememberInfiniteTransition(label = "Infinite Progress Bar Animation")
    val progressCompleteColor = FenixColorTheme.shapeColorSurfaceCommunicationProgressComplete
    val feedbackPositiveColor = FenixColorTheme.shapeColorSurfaceFeedbackPositive
    val animatedColor by transition.animateColor(
        initialValue = progressCompleteColor,
        targetValue = feedbackPositiveColor,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "animate color"
    )
    // The gradient's end point slides from 0 to 1000 px every 1.5 s and then jumps back. At 750 ms
    // the end sits at 500 px, and past that point the gradient's last colour fills the rest.
    val animatedOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "animate float"
    )
    // The last colour stop is `animatedColor`, which cycles between the two fixed stops, so the
    // gradient's tail colour keeps shifting.
    val animatedBrush = Brush.linearGradient(
        colors = listOf(
            FenixColorTheme.shapeColorSurfaceCommunicationProgressComplete,
            FenixColorTheme.shapeColorSurfaceFeedbackPositive,
            animatedColor
        ),
        start = Offset(0f, 0f),
        end = Offset(animatedOffset, 0f)
    )
    // Repeating one colour gives a solid fill that still goes through the brush overload of
    // `background`.
    val completeBrush = Brush.linearGradient(
        colors = listOf(
            FenixColorTheme.shapeColorSurfaceCommunicationProgressComplete,
            FenixColorTheme.shapeColorSurfaceCommunicationProgressComplete
        )
    )
    // The background and the clip use the same radius as the shape in `ProgressBar`, so the fill's
    // corners match the track's.
    this
        .background(
            brush = if (progress >= 1f) completeBrush else animatedBrush,
            shape = RoundedCornerShape(borderRadiusSmall)
        )
        .clip(RoundedCornerShape(borderRadiusSmall))
}
