package com.renretix.pharma_product_detail.view.activities

import uimodels.ImagePickerAction

/**
 * Forwards image picker actions to the activity's UI effect handler.
 */
internal class GetActionHandlers2(
    private val activity: BottomSheetProductDetailActivity
) : Function1<ImagePickerAction, Unit> {
    /**
     * Each call is handled at once on the activity; nothing is queued or filtered here, so the
     * activity's handler sees every action.
     */
    override fun invoke(uiEffect: ImagePickerAction) {
        with(activity) {
            handleUiEffect(uiEffect)
        }
    }
}
