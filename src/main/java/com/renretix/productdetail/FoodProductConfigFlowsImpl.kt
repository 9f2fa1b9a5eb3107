/*
 * Opens the product detail screen for a navigation argument and starts it for a result.
 */
package com.renretix.productdetail

import android.app.Activity
import com.renretix.food_commons.businesslogic.entities.FoodProductConfigNavArg
import com.renretix.food_commons.commons.FoodProductConfigFlows
import com.renretix.models.models.shopping.product.MenuProduct

class FoodProductConfigFlowsImpl : FoodProductConfigFlows {
    override fun navigateToProductConfig(source: Activity, productConfigNavArg: FoodProductConfigNavArg) {
        // The product carries only its itemId, so the detail screen gets no other product fields
        // from here.
        val product = MenuProduct()
        product.itemId = productConfigNavArg.productId
        // request code for the product detail result
        source.startActivityForResult(
            ProductDetailActivity.getIntent(source, product),
            9
        )
    }
}
