/*
 * Measures a single child at no less than a requested DpSize, letting it ignore the parent's
 * constraints when unbounded is true. It then reports a size clamped back into those constraints
 * and places the child through a caller-supplied alignment callback, which receives the leftover
 * space.
 */
package com.renretix.fenix.atoms

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

internal class UnboundSizeModifier(private val size: DpSize, private val unbounded: Boolean, private val alignmentCallback: (IntSize, LayoutDirection) -> IntOffset, private val align: Any, inspectorInfo: InspectorInfo.() -> Unit) :
    InspectorValueInfo(inspectorInfo),
    LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val requestedWidth = size.width.roundToPx()
        val requestedHeight = size.height.roundToPx()
        // Only an align equal to Alignment.CenterVertically caps the child's width at the
        // requested width; for example, 40.dp at density 2 gives minWidth and maxWidth both 80 px
        // before any constraining.
        val horizontalConstraint = if (align == Alignment.CenterVertically) size.width.roundToPx() else Int.MAX_VALUE
        val verticalConstraint = Int.MAX_VALUE
        // The child is measured at least at the requested size and, when unbounded, may exceed the incoming constraints.
        val childConstraints = Constraints(minWidth = requestedWidth, maxWidth = horizontalConstraint, minHeight = requestedHeight, maxHeight = verticalConstraint)
            .let { if (unbounded) it else constraints.constrain(it) }
        // Width is pinned to the requested size only when align is Alignment.CenterVertically;
        // otherwise width and height may grow, without limit only when unbounded.
        val placeable = measurable.measure(childConstraints)
        // The reported size is clamped into the incoming constraints even when the child was
        // measured past them, so an oversized child overflows its own bounds.
        val wrappedWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val wrappedHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(wrappedWidth, wrappedHeight) {
            // The leftover space is negative when the child is larger; for example, a wrapped
            // width of 100 and a child width of 120 give -20.
            val position = alignmentCallback(
                IntSize(
                    wrappedWidth - placeable.width,
                    wrappedHeight - placeable.height,
                ),
                layoutDirection,
            )
            placeable.placeRelative(position)
        }
    }

    /**
     * alignmentCallback is not compared, so modifiers that differ only in their callbacks count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? UnboundSizeModifier ?: return false
        return size == otherModifier.size && unbounded == otherModifier.unbounded && align == otherModifier.align
    }

    /**
     * Combines the same three fields as equals, so equal modifiers always have equal hash codes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + unbounded.hashCode()
        result = 31 * result + align.hashCode()
        return result
    }
}
