/*
 * Hands out the activity's focus manager, reading it from the activity on every call instead of
 * keeping a captured copy.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.ui.focus.FocusManager

private class FocusManagerProvider(private val activity: ComposeProductDetailActivity) : () -> FocusManager {

    override fun invoke(): FocusManager {
        return activity.focusManager
    }
}
