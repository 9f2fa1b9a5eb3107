/*
 * Opens the shoplist webview for a business type when the manager reports it enabled, and
 * otherwise runs the caller's fallback. The decision arrives through the manager's callback. The
 * activity start or the fallback happens whenever that answer comes, which is at once for
 * unsupported business types.
 */
package com.renretix.food_shoplist_webview.commons

import android.content.Context
import com.renretix.food_shoplist_webview.businesslogic.managers.ShoplistWebviewManager
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * @description: Implementation of the methods which bring Shoplist Webview flows to the outside modules.
 */
class FoodShoplistWebViewFlowImpl @Inject constructor(
    private val manager: ShoplistWebviewManager
) : FoodShoplistWebViewFlow {
    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun goToFoodShoplistWebView(
        context: Context,
        businessType: String,
        extraParameters: HashMap<String, String>,
        whenConditionsNotMeet: () -> Unit
    ) {
        manager.isShoplistWebViewEnabledFor(businessType) { is_enabled: Boolean ->
            if (is_enabled) {
                val intent = FoodShoplistWebviewActivity.newIntent(
                    context, businessType, extraParameters
                )
                // Starts the activity from the context the caller supplied, with the business type
                // and extra parameters carried in the intent.
                context.startActivity(intent)
            } else {
                whenConditionsNotMeet()
            }
        }
    }
}
