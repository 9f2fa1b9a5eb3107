package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Opens a tooltip under its icon, its end at the icon's end: [anchor] is the icon's place in the window and
 * [iconSize] its size, both in pixels. The tooltip stays inside the window.
 */
internal class TooltipPositionProvider(private val anchor: IntOffset, private val iconSize: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset(
        x = (anchor.x + iconSize - popupContentSize.width).coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0)),
        y = anchor.y + iconSize,
    )
}
