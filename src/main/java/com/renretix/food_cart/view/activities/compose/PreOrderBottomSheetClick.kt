/*
 * On each call runs the pre-order button callback first, then hides the bottom sheet through the
 * scaffold state.
 */
package com.renretix.food_cart.view.activities.compose

import com.renretix.fenix.atoms.ScaffoldState

class PreOrderBottomSheetClick(
    private val onShowBottomSheetPreOrderButtonClick: () -> Unit,
    private val scaffoldState: ScaffoldState,
) : () -> Unit {
    override fun invoke() {
        onShowBottomSheetPreOrderButtonClick()
        scaffoldState.hideBottomSheet()
    }
}
