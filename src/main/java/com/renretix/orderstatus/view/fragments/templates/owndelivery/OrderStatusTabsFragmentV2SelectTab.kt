/*
 * Flags the currently selected tab index as rendered in the snapshot map.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

private fun markSelectedTabRendered(
    renderedTabs: SnapshotStateMap<Int, Boolean>,
    selectedTab: State<Int>
) {
    // Writes only when the entry is missing or false, avoiding a redundant snapshot write.
    if (renderedTabs[selectedTab.value] != true) {
        renderedTabs[selectedTab.value] = true
    }
}
