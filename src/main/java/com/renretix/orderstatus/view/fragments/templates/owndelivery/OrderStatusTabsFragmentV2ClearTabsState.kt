/*
 * Resets per-tab Compose state only when the placeholder style requires fading, clearing
 * rendered-tab flags and saved list states.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.renretix.orderstatus.businesslogic.entities.TabComponentStyle

private fun clearTabsState(
    placeholder: TabComponentStyle,
    renderedTabs: SnapshotStateMap<Int, Boolean>,
    listStates: MutableMap<Int, LazyListState>,
    refreshKey: MutableIntState
) {
    if (placeholder.isRequiredToFade()) {
        renderedTabs.clear()
        listStates.clear()
        // The key only grows, so each reset yields a new value, for example 2 becoming 3.
        refreshKey.intValue += 1
    }
}
