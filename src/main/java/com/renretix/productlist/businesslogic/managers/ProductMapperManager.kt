/*
 * Declares how product-list domain items become view models, either one item at a time or a whole
 * list at once.
 */
package com.renretix.productlist.businesslogic.managers

import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.view.uimodels.BaseItemUiModel

interface ProductMapperManager {

    fun asUiModel(domainModel: ProductListItem): BaseItemUiModel

    fun asUiModel(products: List<ProductListItem>): List<BaseItemUiModel>
}
