package com.renretix.fenix.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Lays its children out left to right in rows of [columns] equal-width cells, [horizontalSpacing]
 * apart, each row [rowHeight] tall and [verticalSpacing] below the previous one. With no columns
 * nothing is placed.
 */
@Composable
fun FenixGridLayout(
    modifier: Modifier = Modifier,
    columns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    rowHeight: Dp,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        if (columns <= 0 || measurables.isEmpty()) return@Layout layout(constraints.minWidth, constraints.minHeight) {}
        val hGap = horizontalSpacing.roundToPx()
        val vGap = verticalSpacing.roundToPx()
        val height = rowHeight.roundToPx()
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val cellWidth = ((width - hGap * (columns - 1)) / columns).coerceAtLeast(0)
        val placeables = measurables.map { it.measure(Constraints.fixed(cellWidth, height)) }
        val rows = (placeables.size + columns - 1) / columns
        val totalHeight = rows * height + (rows - 1) * vGap
        layout(width, totalHeight.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeables.forEachIndexed { index, placeable ->
                val column = index % columns
                val row = index / columns
                placeable.placeRelative(column * (cellWidth + hGap), row * (height + vGap))
            }
        }
    }
}
