/*
 * Exposes the activity's scaffold state as a no-argument function that reads the property afresh
 * on each call.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix.atoms.ScaffoldState

/**
 * Provides the activity's scaffold state.
 */
internal class GetActionHandlers3(
    private val activity: BottomSheetProductDetailActivity
) : Function0<ScaffoldState> {
    override fun invoke(): ScaffoldState {
        return with(activity) {
            scaffoldState
        }
    }
}
