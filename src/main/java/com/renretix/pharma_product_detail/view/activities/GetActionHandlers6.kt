/*
 * Gives GenericSelectableItemActionHandler a function that reads the activity's current scaffold
 * state every time it is invoked.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix.atoms.ScaffoldState

/**
 * Provides the activity's scaffold state.
 */
internal class GetActionHandlers6(
    private val activity: BottomSheetProductDetailActivity
) : Function0<ScaffoldState> {
    override fun invoke(): ScaffoldState {
        return with(activity) {
            scaffoldState
        }
    }
}
