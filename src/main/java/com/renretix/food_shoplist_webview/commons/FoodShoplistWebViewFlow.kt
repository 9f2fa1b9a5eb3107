package com.renretix.food_shoplist_webview.commons

import android.content.Context

/**
 * @description: An interface who exposes methods which bring Shoplist Webview flows to the outside modules.
 */
interface FoodShoplistWebViewFlow {
    /**
     * Opens the shoplist webview for the business type, or calls whenConditionsNotMeet when the
     * webview is not enabled for it.
     */
    fun goToFoodShoplistWebView(context: Context, businessType: String, extraParameters: HashMap<String, String>, whenConditionsNotMeet: () -> Unit)
}
