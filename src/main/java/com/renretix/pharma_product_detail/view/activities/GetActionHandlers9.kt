package com.renretix.pharma_product_detail.view.activities

import uimodels.ImagePickerAction

/**
 * Forwards image picker actions to the activity's UI effect handler.
 */
internal class GetActionHandlers9(
    private val activity: BottomSheetProductDetailActivity
) : Function1<ImagePickerAction, Unit> {
    /**
     * Given to the upsert handler; each action it emits is passed to the activity's handleUiEffect
     * as is.
     */
    override fun invoke(uiEffect: ImagePickerAction) {
        with(activity) {
            handleUiEffect(uiEffect)
        }
    }
}
