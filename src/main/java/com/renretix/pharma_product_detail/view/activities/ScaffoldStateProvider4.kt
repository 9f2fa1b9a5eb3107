package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix.atoms.ScaffoldState

/**
 * Hands out the activity's scaffold state, reading it from the activity on every call instead of
 * keeping a captured copy.
 */
private class ScaffoldStateProvider4(private val activity: ComposeProductDetailActivity) :
    () -> ScaffoldState {

    override fun invoke(): ScaffoldState {
        return activity.scaffoldState
    }
}
