/*
 * Lays out its children left to right and wraps them into new rows whenever the next child would
 * pass the maximum width, with fixed gaps between items and between rows. All children are
 * measured and grouped into rows first, and the rows are then placed top to bottom, each shifted
 * by the chosen horizontal alignment. The measure policy is rebuilt only when a gap or the
 * alignment changes.
 */
package com.renretix.onboarding_common_ui.components.chips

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

@Composable
fun CustomFlowRow(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(horizontalGap, verticalGap, alignment) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    val hGap = horizontalGap.roundToPx()
                    val vGap = verticalGap.roundToPx()

                    // Rows are filled in child order; each row keeps its placeables, its total
                    // width including gaps, and its tallest child's height.
                    val rows = mutableListOf<FlowRowLine>()

                    // We give each item loose constraints (no minimum width).
                    // That will let us avoid having blank space between components just to match the minimum width.
                    val itemConstraints = constraints.copy(minWidth = 0)

                    measurables.forEach { measurable ->
                        val placeable = measurable.measure(itemConstraints)

                        val lastRow = rows.lastOrNull()
                        // A row break happens when the row plus a gap plus the child would exceed
                        // maxWidth, e.g. row 60, gap 8, child 40 gives 108 > 100. The first child
                        // always opens a row.
                        if (lastRow == null ||
                            lastRow.width + hGap + placeable.width > constraints.maxWidth
                        ) {
                            rows += FlowRowLine(
                                placeables = mutableListOf(placeable),
                                width = placeable.width,
                                height = placeable.height,
                            )
                        } else {
                            lastRow.placeables += placeable
                            lastRow.width = lastRow.width + hGap + placeable.width
                            lastRow.height = maxOf(
                                lastRow.height,
                                placeable.height
                            )
                        }
                    }

                    // With no children the width is 0, and the row-gap term would be -vGap, so it
                    // is clamped to 0. Three rows of heights 20, 30 and 20 with a gap of 4 give 70
                    // + 8 = 78.
                    val width = rows.maxOfOrNull { it.width } ?: 0
                    val height = rows.sumOf { it.height } + maxOf((rows.size - 1) * vGap, 0)

                    // Also constrain the size since we are using loose constraints.
                    val boundedWidth = width.coerceIn(constraints.minWidth, constraints.maxWidth)
                    // The result can be wider than the widest row when minWidth is larger, and
                    // alignment offsets are measured against this bounded width.
                    val boundedHeight = height.coerceIn(constraints.minHeight, constraints.maxHeight)
                    return layout(boundedWidth, boundedHeight) {
                        var verticalPosition = 0

                        rows.forEach { row ->
                            val horizontalPosition = when (alignment) {
                                Alignment.Start -> 0
                                // With a bounded width of 100 and a row width of 60, the row
                                // starts at 20.
                                Alignment.CenterHorizontally -> (boundedWidth - row.width) / 2
                                Alignment.End -> boundedWidth - row.width
                                else -> {
                                    // Only Start, CenterHorizontally and End are matched; any
                                    // other horizontal alignment throws during placement.
                                    throw Exception("unsupported alignment")
                                }
                            }

                            var horizontalInternalPosition = horizontalPosition

                            row.placeables.forEach {
                                // placeRelative mirrors the x position in right-to-left layouts.
                                it.placeRelative(horizontalInternalPosition, verticalPosition)

                                horizontalInternalPosition += it.width + hGap
                            }
                            // A gap is also added after the last row, but nothing is placed after
                            // it.
                            verticalPosition += row.height + vGap
                        }
                    }
                }
            }
        }
    )
}
