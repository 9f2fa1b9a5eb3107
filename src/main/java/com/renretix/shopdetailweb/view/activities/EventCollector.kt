/*
 * Routes each view state from the view model to the activity: checkout navigation, the save-cart
 * modal, the exit dialog or closing the screen. Any other state is ignored.
 */
package com.renretix.shopdetailweb.view.activities

import com.renretix.shopdetailweb.view.uimodels.ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the view states emitted by the view model.
 */
internal class EventCollector(
    private val activity: FoodShopDetailWebViewActivity
) : FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        when (value) {
            is ViewState.LaunchCheckout -> {
                activity.navigateToCart(value.openCartOnBack, value.cartId, value.shopId)
                // When the cart should open on back, this activity finishes after navigating, so
                // it drops out of the back stack.
                if (value.openCartOnBack) activity.finish()
            }
            is ViewState.SaveRemoteCart -> {
                activity.showSaveCartModal.value = true
                activity.shopName = value.shopName
            }
            is ViewState.ShowExitDialog -> {
                activity.showExitDialog = true
                // The view model is told the dialog was shown only after the flag is set.
                activity.viewModel.onExitDialogShown()
            }
            is ViewState.CloseWebView -> {
                // The view model is notified before the activity finishes.
                activity.viewModel.onClose()
                activity.finish()
            }
            else -> {}
        }
    }
}
