package com.renretix.pharma_product_detail.view.activities

import uimodels.ImagePickerAction

/**
 * Forwards image picker actions to the activity's UI effect handler.
 */
internal class GetActionHandlers8(
    private val activity: BottomSheetProductDetailActivity
) : Function1<ImagePickerAction, Unit> {
    /**
     * Given to the dialog handler; each dialog action is passed to the activity's handleUiEffect
     * as is.
     */
    override fun invoke(uiEffect: ImagePickerAction) {
        with(activity) {
            handleUiEffect(uiEffect)
        }
    }
}
