/*
 * Extension that suspends while the fragment's bottomSheetState animates to expanded when expand
 * is true, or to partially expanded otherwise.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun OrderStatusTabsFragmentV2.animateBottomSheet(
    expand: Boolean
) {
    if (expand) {
        bottomSheetState.expand()
    } else {
        bottomSheetState.partialExpand()
    }
}
