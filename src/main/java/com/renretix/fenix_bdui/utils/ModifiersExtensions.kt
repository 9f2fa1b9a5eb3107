/*
 * Compose helpers for lazy lists: one scrolls a selected item to the middle of the viewport, the
 * other reports whether a composable fits horizontally inside its parent and the view. The
 * centering modifier launches the suspend routine whenever the selected index changes, reading
 * layout from the shared LazyListState. Visibility is recomputed on every positioning pass.
 */
package com.renretix.fenix_bdui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalView

suspend fun centerSelectedItemInLazyRow(state: LazyListState, selectedItemIndex: Int?) {
    if (selectedItemIndex != null) {
        var item = state.layoutInfo.visibleItemsInfo.find { item -> item.index == selectedItemIndex }
        // An item that is not visible has no measured size, so the list jumps to it to measure it,
        // then returns to index 0 rather than the earlier position.
        if (item == null) {
            // Scroll the item into view to measure it, then return to the start
            state.scrollToItem(selectedItemIndex)
            item = state.layoutInfo.visibleItemsInfo.find { item -> item.index == selectedItemIndex }
            state.scrollToItem(0)
        }

        if (item != null) {
            val viewportStart: Int = state.layoutInfo.viewportStartOffset
            val viewportEnd: Int = state.layoutInfo.viewportEndOffset
            // For a viewport of 0..400 and an item size of 100, this gives 150; negating it places
            // the item's start 150 px into the viewport.
            val toCenter =
                (viewportEnd + viewportStart) / 2 - item.size / 2
            state.animateScrollToItem(
                index = selectedItemIndex,
                scrollOffset = -toCenter
            )
        }
    }
}

/**
 * The receiver is returned unchanged, and the effect restarts only when selectedItemIndex changes,
 * not listState.
 */
fun Modifier.centerSelectedItemInRow(listState: LazyListState, selectedItemIndex: Int?): Modifier = composed {
    LaunchedEffect(selectedItemIndex) {
        centerSelectedItemInLazyRow(listState, selectedItemIndex)

    }
    this

}

fun Modifier.isVisible(onVisibilityChange: (Boolean) -> Unit): Modifier = composed {
    val view = LocalView.current
    val viewWidth = view.width.toFloat()

    onGloballyPositioned { coordinates ->
        coordinates.parentLayoutCoordinates?.let { parentCoordinates ->
            val childStart = coordinates.positionInWindow().x
            val childEnd = childStart + coordinates.size.width

            val parentStart = parentCoordinates.positionInWindow().x
            val parentEnd = parentStart + parentCoordinates.size.width
            // Only full containment counts, so a partly clipped child reports false.
            val isVisible =
                childStart >= parentStart && childEnd <= parentEnd && childEnd <= viewWidth
            onVisibilityChange(isVisible)
        }
    }
}
