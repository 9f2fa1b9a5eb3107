/*
 * Arranges its children left to right and wraps them onto new rows, breaking a row whenever the
 * next child plus the horizontal gap would pass the maximum width. Measurement first builds the
 * list of FlowRowLine rows, tracking each row's width and its tallest child. It then sizes itself
 * to the widest row and to the summed row heights plus vertical gaps, both clamped to the
 * constraints. Placement walks the rows top to bottom, shifting each row by the chosen alignment.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.flow_row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.onboarding_common_ui.components.chips.FlowRowLine
import kotlin.math.max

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
        measurePolicy =
            remember(horizontalGap, verticalGap, alignment) {
                // The policy is kept across recompositions and rebuilt only when a gap or the
                // alignment changes.
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints,
                    ): MeasureResult {
                        // Gaps are converted to whole pixels with the current density, so all
                        // later arithmetic is in integers.
                        val horizontalGapPx = horizontalGap.roundToPx()
                        val verticalGapPx = verticalGap.roundToPx()
                        val rows = mutableListOf<FlowRowLine>()
                        // Children are measured without the parent's minimum width.
                        val shrunkConstraints = constraints.copy(minWidth = 0)

                        for (measurable in measurables) {
                            // A null last row means this is the first child, which always opens a
                            // row, whatever its width.
                            val lastRow = rows.lastOrNull()
                            val placeable = measurable.measure(shrunkConstraints)

                            // Start a new row when the child does not fit next to the previous ones.
                            if (lastRow == null ||
                                lastRow.width + horizontalGapPx + placeable.width > constraints.maxWidth
                            ) {
                                // Example: with maxWidth 300, gap 8 and a row 200 wide, a child
                                // 100 wide gives 308, so it opens a new row.
                                rows.add(
                                    FlowRowLine(
                                        width = placeable.width,
                                        height = placeable.height,
                                        placeables = mutableListOf(placeable),
                                    ),
                                )
                            } else {
                                with(lastRow.placeables) {
                                    add(placeable)
                                }
                                // The gap is added only between children, so a row's width never
                                // includes a trailing gap.
                                lastRow.width = lastRow.width + horizontalGapPx + placeable.width
                                lastRow.height = max(lastRow.height, placeable.height)
                            }
                        }

                        // With no children there are no rows, so the width falls back to 0.
                        val visualWidth = rows.maxOfOrNull { it.width } ?: 0
                        val rowsCount = rows.size
                        // Example: rows 40, 40 and 30 high with an 8 px gap give 110 + 16 = 126.
                        // The max stops zero rows from giving a negative gap sum.
                        val visualHeight = rows.sumOf { it.height } + max((rowsCount - 1) * verticalGapPx, 0)
                        val coercedWidth = visualWidth.coerceIn(constraints.minWidth, constraints.maxWidth)

                        return layout(
                            width = coercedWidth,
                            height = visualHeight.coerceIn(constraints.minHeight, constraints.maxHeight),
                        ) {
                            // Only Start, CenterHorizontally and End are handled. Any other
                            // horizontal alignment throws while placing.
                            var y = 0
                            rows.forEach { row ->
                                val x =
                                    when (alignment) {
                                        Alignment.Start -> 0
                                        // Centering uses the clamped width, so a row 200 wide in a
                                        // 300 px layout starts at 50.
                                        Alignment.CenterHorizontally -> (coercedWidth - row.width) / 2
                                        Alignment.End -> coercedWidth - row.width
                                        else -> throw Exception("unsupported alignment")
                                    }
                                // The fold carries the x offset and moves it past each child and
                                // one gap.
                                row.placeables.fold(x) { offsetX, placeable ->
                                    placeable.place(offsetX, y, 0f)
                                    offsetX + placeable.width + horizontalGapPx
                                }
                                y += row.height + verticalGapPx
                            }
                        }
                    }
                }
            },
        modifier = modifier,
    )
}
