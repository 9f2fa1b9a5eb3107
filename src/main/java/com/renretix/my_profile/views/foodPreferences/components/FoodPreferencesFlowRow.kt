/*
 * Lays out composable children in rows that wrap to a new line when the next child would overflow
 * the maximum width. A remembered measure policy first groups the measured children into lines,
 * tracking each line's running width and tallest height. It then sizes the layout from those
 * totals and places each line at its own horizontal offset, stacking lines downward with the
 * vertical gap.
 */
package com.renretix.my_profile.views.foodPreferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Places children left to right, wrapping onto a new line when the next child no longer fits the max width
@Composable
fun CustomFlowRow(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit
) {

    // The policy is rebuilt only when a gap or the alignment changes, so recompositions with the
    // same settings reuse the same object.
    val measurePolicy = remember(horizontalGap, verticalGap, alignment) {
        return@remember object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                val horizontalGapInt = horizontalGap.roundToPx()
                val verticalGapInt = verticalGap.roundToPx()
                val lines = mutableListOf<FlowRowLine>()
                // With the minimum width dropped to 0, children keep their natural width instead
                // of being stretched to the parent's minimum.
                val innerConstraints = constraints.copy(minWidth = 0)
                measurables.forEach { measurable ->
                    val line = lines.lastOrNull()
                    val placeable = measurable.measure(innerConstraints)
                    // A new line starts when none exists yet or when the gap plus this child
                    // exceeds maxWidth. For example, with maxWidth 100, line width 60, gap 8 and
                    // child 40, 108 > 100 wraps. A child wider than maxWidth still gets its own
                    // line.
                    if (line == null || line.width + horizontalGapInt + placeable.width > constraints.maxWidth) {
                        lines += FlowRowLine(
                            placeables = mutableListOf(placeable),
                            width = placeable.width,
                            height = placeable.height
                        )
                    } else {
                        line.placeables.add(placeable)
                        line.width += horizontalGapInt + placeable.width
                        line.height = maxOf(line.height, placeable.height)
                    }
                }
                // With no children there are no lines, so the width falls back to 0.
                val rowWidth = lines.maxOfOrNull { it.width } ?: 0
                val rowHeight = lines.sumOf { it.height }

                val boxWidth = rowWidth.coerceIn(constraints.minWidth,
                    constraints.maxWidth
                )

                // Gaps sit only between lines, so three lines with an 8px gap add 16. The maxOf
                // keeps zero lines from adding -8.
                val boxHeight = (rowHeight + maxOf((lines.size - 1) * verticalGapInt, 0))
                    .coerceIn(
                        constraints.minHeight,
                        constraints.maxHeight
                    )

                return layout(
                    boxWidth,
                    boxHeight
                ) {
                    var y = 0

                    // Only the Start, CenterHorizontally and End alignments are handled. Any other
                    // alignment throws during placement.
                    lines.forEach { line ->
                        var x = when(alignment){
                            Alignment.Start -> 0
                            // The offset centers the line in the box, so a 60px line in a 100px
                            // box starts at x 20.
                            Alignment.CenterHorizontally -> (boxWidth-line.width)/2
                            Alignment.End -> boxWidth-line.width
                            else -> throw Exception("unsupported alignment")
                        }
                        line.placeables.forEach { placeable ->
                            placeable.place(
                                x,
                                y
                            )
                            // The next child starts after this one's width plus the horizontal
                            // gap.
                            x += placeable.width+horizontalGapInt
                        }
                        // The next line starts below the tallest child of this line plus the
                        // vertical gap.
                        y += line.height + verticalGapInt
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
