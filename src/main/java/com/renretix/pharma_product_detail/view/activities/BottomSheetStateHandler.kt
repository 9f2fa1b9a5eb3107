package com.renretix.pharma_product_detail.view.activities

import com.renretix.pharma_product_detail.utils.BottomSheetState

/**
 * A null state is ignored, leaving the current sheet as it is.
 */
private class BottomSheetStateHandler(private val activity: ComposeProductDetailActivity) :
    (BottomSheetState?) -> Unit {

    override fun invoke(bottomSheetState: BottomSheetState?) {
        if (bottomSheetState != null) {
            with(activity) {
                // Hides the sheet or shows and expands it with the state's content
                BottomSheetHelper.executeMandatorySafely(bottomSheetState, { scaffoldState }, { focusManager })
            }
        }
    }
}
