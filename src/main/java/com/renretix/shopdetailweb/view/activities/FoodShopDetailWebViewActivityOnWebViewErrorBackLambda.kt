/*
 * Finishes the activity when run, closing the screen.
 */
package com.renretix.shopdetailweb.view.activities

internal class FoodShopDetailWebViewActivityOnWebViewErrorBackLambda(
    private val activity: FoodShopDetailWebViewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
