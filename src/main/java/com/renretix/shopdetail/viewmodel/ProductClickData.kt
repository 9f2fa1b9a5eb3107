/*
 * Describes one product click, where only the product is required.
 */
package com.renretix.shopdetail.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.tracking.ShopDetailSwimlaneTypes

data class ProductClickData(
    val menuProduct: MenuProduct,
    val productClickedSection: ProductClickedSection? = null,
    val clickedPosition: Int = RecyclerView.NO_POSITION,
    val shopDetailSwimLaneTypes: ShopDetailSwimlaneTypes? = null,
    var clickLocation: String = String.empty()
)
