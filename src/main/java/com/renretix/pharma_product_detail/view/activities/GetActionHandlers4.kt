package com.renretix.pharma_product_detail.view.activities

import uimodels.ImagePickerAction

/**
 * Forwards image picker actions to the activity's UI effect handler.
 */
internal class GetActionHandlers4(
    private val activity: BottomSheetProductDetailActivity
) : Function1<ImagePickerAction, Unit> {
    /**
     * Same forwarding as the other image picker handlers; passes each action to the activity
     * unchanged and returns nothing.
     */
    override fun invoke(uiEffect: ImagePickerAction) {
        with(activity) {
            handleUiEffect(uiEffect)
        }
    }
}
