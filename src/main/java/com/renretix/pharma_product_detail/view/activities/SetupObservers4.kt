/*
 * Routes each cart action from the view model to the activity. Both check actions first ask
 * cartSwapper to validate the current carts. They pass a callback object carrying the preorder
 * info or the interaction request, so the upsert or interaction continues from that callback.
 * Close finishes the activity, and OpenDeeplink hands the deeplink to the router.
 */
package com.renretix.pharma_product_detail.view.activities

import cartswap.SwapOrigin
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CartAction
import com.renretix.models.extensions.orZero

/**
 * Sets up observer for cart action events.
 * Handles different cart actions:
 * - CheckCartAndUpsert: validates cart before upserting products
 * - CheckCartAndInteract: validates cart before executing interaction
 * - Close: finishes the activity
 * - OpenDeeplink: navigates to a deeplink
 */
internal class SetupObservers4(
    private val activity: BottomSheetProductDetailActivity
) : Function1<CartAction, Unit> {
    override fun invoke(action: CartAction) {
        with(activity) {
            when (action) {
                is CartAction.CheckCartAndUpsert -> {
                    // The current cart's id is passed as currentShopId, and orZero turns a missing
                    // cart or id into zero, so validation still runs without a cart.
                    cartSwapper.validateCurrentCarts(
                        currentShopId = alchemistRepository.getCurrentCart()?.id.orZero(),
                        origin = SwapOrigin.OriginScreen(),
                        callback = CheckCartAndContinueUpsertInCartBFF(
                            activity = activity,
                            preorderInfo = action.preOrderInfo
                        )
                    )
                }
                is CartAction.CheckCartAndInteract -> {
                    // Same validation call as the upsert branch; only the callback differs,
                    // carrying the interaction request instead of preorder info.
                    cartSwapper.validateCurrentCarts(
                        currentShopId = alchemistRepository.getCurrentCart()?.id.orZero(),
                        origin = SwapOrigin.OriginScreen(),
                        callback = CheckCartStateAndContinueInteraction(
                            activity = activity,
                            interactRequest = action.request
                        )
                    )
                }
                CartAction.Close -> {
                    finish()
                }
                is CartAction.OpenDeeplink -> {
                    // Unlike Close, this branch does not call finish; it passes the activity, the
                    // deeplink and withAction = true to the router.
                    deeplinkRouter.navigate(activity, action.deeplink, withAction = true)
                }
            }
        }
    }
}
