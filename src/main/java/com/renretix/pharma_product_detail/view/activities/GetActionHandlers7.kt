/*
 * Supplies the activity's focus manager on demand: each invocation reads focusManager from the
 * held activity at that moment.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.ui.focus.FocusManager

/**
 * Provides the activity's focus manager.
 */
internal class GetActionHandlers7(
    private val activity: BottomSheetProductDetailActivity
) : Function0<FocusManager> {
    override fun invoke(): FocusManager {
        return with(activity) {
            focusManager
        }
    }
}
