/*
 * Lays out child composables left to right and wraps them into rows that fit the maximum width,
 * with fixed gaps between items and between rows. The measure policy measures every child first
 * and groups the children greedily into FlowRow entries. Each entry tracks its items, its summed
 * width and its tallest height. The rows then set the layout size, and each row is placed at an x
 * offset chosen by the horizontal alignment.
 */
package com.renretix.my_account.common.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Suppress("LongMethod")
@Composable
fun CustomFlowRow(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when a gap or the alignment changes, so recompositions with the
    // same arguments reuse it.
    val measurePolicy = remember(horizontalGap, verticalGap, alignment) {
        MeasurePolicy { measurables, constraints ->

            val hGapPx = horizontalGap.roundToPx()
            val vGapPx = verticalGap.roundToPx()

            val rows = mutableListOf<FlowRow>()
            // Dropping minWidth lets each child keep its natural width instead of being stretched
            // to the parent's minimum.
            val itemConstraints = constraints.copy(minWidth = 0)

            for (measurable in measurables) {
                var currentRow = rows.lastOrNull()
                val placeable = measurable.measure(itemConstraints)
                // Start a new row when the item does not fit in the current one
                if (currentRow == null ||
                    currentRow.width + hGapPx + placeable.width > constraints.maxWidth
                ) {
                    // An item wider than maxWidth still gets a row of its own, so one row can be
                    // wider than the constraint.
                    currentRow = FlowRow(
                        arrayListOf(placeable),
                        placeable.width,
                        placeable.height
                    )
                    rows.add(currentRow)
                } else {
                    currentRow.items.add(placeable)
                    // Gaps count only between items, so widths 30 and 40 with a 5 px gap make a 75
                    // px row.
                    currentRow.width += hGapPx + placeable.width
                    currentRow.height = max(currentRow.height, placeable.height)
                }
            }
            val totalWidth = rows.maxOfOrNull { it.width } ?: 0
            // Heights 10, 20 and 10 with a 4 px gap give 40 + 8 = 48. With no children the gap
            // term is max(-vGap, 0) = 0.
            val totalHeight = rows.sumOf { it.height } + max((rows.size - 1) * vGapPx, 0)
            val coercedWidth = totalWidth.coerceIn(
                constraints.minWidth,
                constraints.maxWidth
            )
            val minHeight = totalHeight.coerceIn(
                constraints.minHeight,
                constraints.maxHeight
            )
            layout(coercedWidth, minHeight) {
                var y = 0
                for (row in rows) {
                    // With a layout 100 px wide, a centred 60 px row starts at 20. Any other
                    // alignment throws during placement.
                    val initialX = when (alignment) {
                        Alignment.Start -> 0
                        Alignment.CenterHorizontally -> (coercedWidth - row.width) / 2
                        Alignment.End -> coercedWidth - row.width
                        else -> throw Exception("unsupported alignment")
                    }
                    var x = initialX
                    for (placeable in row.items) {
                        placeable.placeRelative(x, y = y)
                        x += placeable.width + hGapPx
                    }
                    y += row.height + vGapPx
                }
            }
        }
    }
    Layout(modifier = modifier, measurePolicy = measurePolicy, content = content)
}
