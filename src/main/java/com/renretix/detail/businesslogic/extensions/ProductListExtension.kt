/*
 * Copies the pricing fields of a ProductListUiModel into a new SubsidizedProductUiModel.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.baseui.utils.subsidized.SubsidizedProductUiModel
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.ui.ProductListUiModel

internal fun ProductListUiModel.asSubsidized() = SubsidizedProductUiModel().also { model ->
    model.isSubsidized = menuProduct.subsidizedProduct != null
    model.discountedPrice = menuProduct.price
    model.originalPrice = menuProduct.subsidizedProduct?.originalPrice.toNotNullable()
    model.currency = this.currency
    model.isFoodDiscountTagEnabled = showFoodDiscountTag
}
