/*
 * Wraps the manager's organic upsell products, chosen from the given sections and cart product
 * ids, in an UpsellingUiModel.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.food_cart.view.uimodels.UpsellingUiModel
import com.renretix.models.models.shopping.shop.MenuSection

class GetOrganicUpsellingProductsUseCase(
    private val organicUpSellingManager: OrganicUpSellingManager,
) {
    operator fun invoke(
        sections: List<MenuSection>,
        cartProductIds: List<Long>,
    ): UpsellingUiModel? {
        // Both a null and an empty list from the manager yield null, so a non-null result always
        // holds at least one product.
        return organicUpSellingManager.getMultiOrganicUpsellingProducts(sections, cartProductIds)?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The strategy "organic" marks where these suggestions came from.
            UpsellingUiModel(products = it, upsellingStrategy = "organic")
        }
    }
}
