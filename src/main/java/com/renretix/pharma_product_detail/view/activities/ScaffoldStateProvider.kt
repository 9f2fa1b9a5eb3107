/*
 * Returns whatever scaffold state the activity holds when it is called; the composed content
 * assigns that field.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix.atoms.ScaffoldState

internal class ScaffoldStateProvider(
    private val activity: BottomSheetProductDetailActivity
) : () -> ScaffoldState {
    override fun invoke(): ScaffoldState {
        return activity.scaffoldState
    }
}
