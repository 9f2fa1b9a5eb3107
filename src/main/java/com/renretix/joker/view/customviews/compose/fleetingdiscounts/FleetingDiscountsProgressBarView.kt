/*
 * Draws a segmented progress bar in a full-width, fixed-height Spacer. The bar is split into
 * `tiers` equal sections: whole units of `progress` fill whole sections, the fractional rest of
 * the next section gets a partial rect, and an outline with dividers is drawn on top. Step labels
 * sit under the section boundaries, and an optional tooltip points at the end of the last fully
 * filled section. Text is measured and geometry derived in the drawWithCache block, while
 * onDrawBehind only paints from those values; TooltipType picks between the two tooltip
 * placements.
 */
package com.renretix.joker.view.customviews.compose.fleetingdiscounts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import kotlin.math.floor

@Composable
internal fun FleetingDiscountsProgressBarView(
    tiers: Int,
    progress: Double,
    steps: List<String>,
    tooltip: String?,
    modifier: Modifier = Modifier,
) {
    FenixTheme {
        // Throws IllegalArgumentException when progress exceeds tiers, so the filled sections can
        // never run past the end of the bar.
        require(progress <= tiers) { "progress should be less than or equal than sections" }

        val borderColor: Color = LocalColorTheme.current.shapeColorStrokeActionEnabledLoud
        val fillColor: Color = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal
        val clearColor: Color = LocalColorTheme.current.shapeColorSurfaceActionActivatedDisabled
        val borderCornerRoundSize = LocalSizingTheme.current.borderRadiusXsmall
        val roundCornerRadius = LocalSizingTheme.current.borderRadiusSmall
        val labelTextStyle =
            LocalTypographyTheme.current.fontLabelMidcontrastSmall.withColor(LocalColorTheme.current.textColorPrimary)
        val componentSpacing = LocalSizingTheme.current.spacingComponentMedium
        val textMeasure = rememberTextMeasurer()

        Spacer(modifier.drawWithCache {
            // Each section gets an equal share of the width; for example, a 400px bar with 4 tiers
            // gives 100px sections, each 4dp tall.
            val sectionWidth = size.width / tiers
            val sectionSize = Size(sectionWidth, 4.dp.toPx())
            // A progress of 2.4 splits into 2 fully filled sections and a 0.4 fraction of the
            // third section.
            val toFillEntirely = floor(progress).toInt()
            val toFillPartially = (progress - toFillEntirely).toFloat()
            // Labels start below the bar, separated from it by one medium component spacing.
            val textY = sectionSize.height + componentSpacing.toPx()
            val tooltipRadius = roundCornerRadius.toPx()
            val tooltipOffset = 2.dp.toPx()
            val tooltipTriangleOffset = 4.dp.toPx()

            // Text is measured here rather than in onDrawBehind, so each draw reuses these layouts
            // until the cache is rebuilt.
            val stepsTextResult =
                steps.map { textMeasure.measure(AnnotatedString(it), style = labelTextStyle) }
            val tooltipTextResult = tooltip?.let {
                textMeasure.measure(AnnotatedString(it), style = labelTextStyle)
            }
            // No tooltip is shown while no section is fully filled, even when tooltip text was
            // passed in.
            val currentTooltip = tooltipTextResult.takeIf { toFillEntirely > 0 }
            onDrawBehind {
                // Draws one fill rect per completed section, shifted right by its index times the
                // section width.
                repeat(toFillEntirely) {
                    translate(left = sectionSize.width * it) {
                        drawRect(
                            color = fillColor,
                            size = sectionSize,
                        )
                    }
                }

                // In the 2.4 example this draws a 40px-wide rect at x=200 in clearColor; a
                // whole-number progress gives a zero-width rect.
                translate(left = sectionSize.width * toFillEntirely) {
                    drawRect(
                        color = clearColor,
                        size = Size(sectionSize.width * toFillPartially, sectionSize.height)
                    )
                }

                // The outline is drawn after the fills so that its 1dp stroke stays visible over
                // them.
                drawRoundRect(
                    color = borderColor,
                    size = Size(sectionSize.width * tiers, sectionSize.height),
                    cornerRadius = CornerRadius(borderCornerRoundSize.toPx()),
                    style = Stroke(1.dp.toPx())
                )

                // The tiers - 1 vertical dividers sit only on the inner boundaries, because the
                // outline already covers both ends of the bar.
                repeat(tiers - 1) { index ->
                    translate(left = sectionSize.width * (index + 1)) {
                        drawLine(
                            color = borderColor,
                            start = Offset.Zero,
                            end = Offset.Zero.copy(y = sectionSize.height),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                }

                stepsTextResult.forEachIndexed { index, it ->
                    // First label starts at its step, last one ends at it, the others are centered on it
                    val labelOffset = when {
                        index <= 0 -> 0F
                        index == stepsTextResult.size - 1 -> it.size.width.toFloat()
                        else -> it.size.width / 2F
                    }
                    // Label i is anchored at boundary i; with 100px sections, the label at index 2
                    // is centered on x=200.
                    drawText(it, topLeft = Offset(sectionSize.width * index - labelOffset, textY))
                }

                currentTooltip?.let { tooltipTextResult ->
                    val initialOffset = sectionSize.width * toFillEntirely
                    // The tooltip starts 2dp under the bar, its triangle spans the next 4dp, and
                    // the background begins where the triangle's base ends.
                    val stepEnd = sectionSize.height + tooltipOffset
                    // The padding on each side of the text is twice the corner radius, so the
                    // background is the text width plus four radii wide.
                    val halfPadding = tooltipRadius * 2F
                    val triangleOffset = tooltipTriangleOffset
                    val triangleBottomY = stepEnd + triangleOffset
                    val backgroundY = tooltipTriangleOffset + stepEnd
                    val backgroundWidth = halfPadding * 2F + tooltipTextResult.size.width
                    val backgroundHeight = tooltipTextResult.size.height.toFloat()
                    // The tooltip is centered while it fits inside the bar, otherwise it is placed before the step
                    val type = if (initialOffset + tooltipTextResult.size.width <= size.width) {
                        TooltipType.MIDDLE
                    } else {
                        TooltipType.END
                    }

                    // With a 400px bar, a step at 200 and an 80px text, 280 fits, so MIDDLE is
                    // used; with a step at 350 the sum exceeds 400 and END is chosen. Only the
                    // text width, not the padded background width, enters this check.
                    val (textOffset, backgroundOffset, triangle) = when (type) {
                        TooltipType.MIDDLE -> {
                            // For MIDDLE, the background's left edge is half a text width before
                            // the step (160 in the example), and the text sits one padding further
                            // right; the triangle is symmetric around the step.
                            val textOffsetX = initialOffset - (tooltipTextResult.size.width / 2F) + halfPadding
                            val backgroundOffsetX =
                                initialOffset - (tooltipTextResult.size.width / 2F)
                            val trianglePath = Path().apply {
                                moveTo(initialOffset, stepEnd)
                                lineTo(initialOffset + tooltipTriangleOffset, triangleBottomY)
                                lineTo(initialOffset - tooltipTriangleOffset, triangleBottomY)
                                close()
                            }
                            Triple(
                                first = textOffsetX,
                                second = backgroundOffsetX,
                                third = trianglePath
                            )
                        }

                        TooltipType.END -> {
                            // For END, the background's left edge is a full text width before the
                            // step, and the triangle's base runs from 4dp before the step to 2dp
                            // after it.
                            val extraOffset = tooltipTriangleOffset / 2F
                            val textOffsetX =
                                initialOffset - tooltipTextResult.size.width + halfPadding
                            val backgroundOffsetX = initialOffset - tooltipTextResult.size.width
                            val trianglePath = Path().apply {
                                moveTo(initialOffset, stepEnd)
                                lineTo(initialOffset - tooltipTriangleOffset, triangleBottomY)
                                lineTo(initialOffset + extraOffset, triangleBottomY)
                                close()
                            }
                            Triple(
                                first = textOffsetX,
                                second = backgroundOffsetX,
                                third = trianglePath
                            )
                        }
                    }

                    // Triangle, background and text are drawn in this order so that the text lands
                    // on top of the fillColor box.
                    drawPath(path = triangle, color = fillColor)
                    drawRoundRect(
                        color = fillColor,
                        topLeft = Offset(backgroundOffset, backgroundY),
                        size = Size(backgroundWidth, backgroundHeight),
                        cornerRadius = CornerRadius(tooltipRadius)
                    )
                    drawText(tooltipTextResult, topLeft = Offset(textOffset, backgroundY))
                }
            }
        }.fillMaxWidth(1f).height(23.dp))
    }
}
