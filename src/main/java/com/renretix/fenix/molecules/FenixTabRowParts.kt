package com.renretix.fenix.molecules

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Where one tab of a Fenix tab row was placed: its start edge and width in the row.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width

    override fun equals(other: Any?): Boolean =
        other is TabPosition && left == other.left && width == other.width

    override fun hashCode(): Int = 31 * left.hashCode() + width.hashCode()

    override fun toString(): String = "TabPosition(left=$left, width=$width)"
}

/** The slots a Fenix tab row subcomposes, in the order they are laid out. */
enum class TabSlots {
    Tabs,
    Divider,
    Indicator,
}

/**
 * Keeps the selected tab of a scrollable tab row in view: each time the selection changes after a
 * layout pass, the row scrolls so the selected tab is centred, as far as the row can scroll.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int,
    ) {
        if (this.selectedTab == selectedTab) return
        this.selectedTab = selectedTab
        val position = tabPositions.getOrNull(selectedTab) ?: return
        val target = with(density) {
            val totalWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = totalWidth - scrollState.maxValue
            val tabCenter = edgeOffset + position.left.roundToPx() + position.width.roundToPx() / 2
            (tabCenter - visibleWidth / 2).coerceIn(0, scrollState.maxValue)
        }
        if (scrollState.value != target) {
            coroutineScope.launch { scrollState.animateScrollTo(target) }
        }
    }
}
