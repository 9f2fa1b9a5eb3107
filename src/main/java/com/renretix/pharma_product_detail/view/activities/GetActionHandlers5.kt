package com.renretix.pharma_product_detail.view.activities

import uimodels.ImagePickerAction

/**
 * Forwards image picker actions to the activity's UI effect handler.
 */
internal class GetActionHandlers5(
    private val activity: BottomSheetProductDetailActivity
) : Function1<ImagePickerAction, Unit> {
    /**
     * Given to the UI effect handler; every action it emits ends up in the activity's
     * handleUiEffect.
     */
    override fun invoke(uiEffect: ImagePickerAction) {
        with(activity) {
            handleUiEffect(uiEffect)
        }
    }
}
