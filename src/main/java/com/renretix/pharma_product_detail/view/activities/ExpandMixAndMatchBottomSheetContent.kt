package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.pharma_product_detail.utils.BottomSheetState
import com.renretix.pharma_product_detail.view.customviews.mixandmatch.MixAndMatchBottomSheetContent

/**
 * Sheet content shown when the mix and match bottom sheet is expanded.
 */
fun expandMixAndMatchBottomSheetContent(
    scaffoldState: ScaffoldState,
    bottomSheetState: BottomSheetState.Show
): @Composable ColumnScope.() -> Unit = {
    MixAndMatchBottomSheetContent(
        scaffoldState = scaffoldState,
        bottomSheetState = bottomSheetState
    )
}
