/*
 * Reacts to each DeliveryInfoModel the activity receives. Cart upserts and deletions both go
 * through cartSwapper.validateCurrentCarts with the current cart id and a screen origin, handing
 * over a callback object that carries the pre-order info or the delete request. A close event
 * finishes the activity, and a deeplink event is routed through the activity's deeplinkRouter.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.pharma_product_detail.businesslogic.viewmodels.DeliveryInfoModel
import com.renretix.models.extensions.orZero
import swap.SwapOrigin

internal class ComposeProductDetailActivitySetupObservers5(private val activity: ComposeProductDetailActivity) : (DeliveryInfoModel) -> Unit {
    override fun invoke(it: DeliveryInfoModel) {
        when (it) {
            is DeliveryInfoModel.UpsertInCart -> {
                val getPreOrderInfo = it.preOrderInfo
                // The upsert is not started here; it is packed into the callback handed to
                // validateCurrentCarts, and a missing cart id goes through orZero first.
                activity.cartSwapper.validateCurrentCarts(
                    activity.alchemistRepository.currentCart()?.id.orZero,
                    SwapOrigin.OriginScreen(),
                    ComposeProductDetailActivityCheckCartAndContinueUpsertInCartBFF1(activity, getPreOrderInfo)
                )
            }

            is DeliveryInfoModel.DeleteInCart -> {
                val deleteInCartRequest = it.request
                activity.cartSwapper.validateCurrentCarts(
                    activity.alchemistRepository.currentCart()?.id.orZero,
                    SwapOrigin.OriginScreen(),
                    ComposeProductDetailActivityCheckCartStateAndContinueInteraction1(activity, deleteInCartRequest)
                )
            }

            DeliveryInfoModel.Close -> {
                activity.finish()
            }

            is DeliveryInfoModel.OpenDeeplink -> {
                activity.deeplinkRouter.navigate(activity, (it.deeplink), true)
            }
        }
    }
}
