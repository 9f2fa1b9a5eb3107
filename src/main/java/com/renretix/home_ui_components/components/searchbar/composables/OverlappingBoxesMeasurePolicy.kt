/*
 * Lays out two children so the second overlaps the top of the first, moving the first down by half
 * the second's height.
 */
package com.renretix.home_ui_components.components.searchbar.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Places the second child on top, overlapping the first child by half of its own height.
internal object OverlappingBoxesMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping the minimums lets each child keep its natural size instead of being stretched
        // to the parent's minimum width or height.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Needs at least two children: index 0 is the base and index 1 is the overlay; any further
        // children are never measured or placed.
        val largePlaceable = measurables[0].measure(looseConstraints)
        val smallPlaceable = measurables[1].measure(looseConstraints)
        return layout(
            constraints.maxWidth,
            largePlaceable.height + smallPlaceable.height / 2
        ) {
            // Example: a 56 px overlay over a 300 px base gives a 328 px tall layout with the base
            // at y = 28; the overlay is placed last, so it draws above.
            largePlaceable.place(0, smallPlaceable.height / 2)
            smallPlaceable.place(0, 0)
        }
    }
}
