/*
 * Converts V2 menu sections and products into cross-selling UI models, turning prices into display
 * strings and normalising optional fields to null. A section maps each of its products in order
 * through the product mapper. Each product UI model keeps the V2 product and a converted old-style
 * product alongside the display fields.
 */
package com.renretix.food_cross_selling.extensions

import com.renretix.commons.util.extensions.withHundredths
import com.renretix.food_commons.utils.toOldMenuProduct
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingProductUIModel
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingSectionUIModel
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.food.MenuSectionV2

internal fun MenuSectionV2.toUiModel(): PCCrossSellingSectionUIModel {
    return PCCrossSellingSectionUIModel(
        products = products.map { menuProduct ->
            menuProduct.toUiModel()
        }
    )
}

internal fun MenuProductV2.toUiModel(): PCCrossSellingProductUIModel {
    val menuProduct = this
    return PCCrossSellingProductUIModel(
        name = menuProduct.name,
        image = menuProduct.images.imageUrls.firstOrNull(),
        finalPrice = menuProduct.price.let { price ->
            price.currencyMask + price.finalPrice.withHundredths()
        },
        // Original price is only shown when it is higher than the final price
        originalPrice = menuProduct.price.originalPrice?.toDouble()?.let {
            // For example, an original of 12.5 against a final of 10 is shown with the currency
            // mask, while an original equal to or below the final price becomes null.
            if (it > menuProduct.price.finalPrice) {
                menuProduct.price.currencyMask + it.withHundredths()
            } else {
                null
            }
        },
        maxQuantity = menuProduct.maxQuantity?.toInt()?.let {
            // A zero or negative maximum becomes null, so it is treated the same as a missing
            // maximum.
            if (it > 0) it else null
        },
        menuProduct = menuProduct.toOldMenuProduct(),
        menuProductV2 = menuProduct
    )
}
