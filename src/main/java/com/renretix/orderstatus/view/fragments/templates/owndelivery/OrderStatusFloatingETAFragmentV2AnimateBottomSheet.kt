/*
 * Suspends while the given scaffold's bottom sheet animates either to fully expanded, when expand
 * is true, or to its partially expanded height.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun animateBottomSheet(expand: Boolean, scaffoldState: BottomSheetScaffoldState) {
    if (expand) {
        scaffoldState.bottomSheetState.expand()
    } else {
        scaffoldState.bottomSheetState.partialExpand()
    }
}
