/*
 * Wraps a business category and its shops as a renderer model whose type is the category's layout
 * value.
 */
package com.renretix.home.ui.component.shopcategory

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.home.network.BusinessCategory
import com.renretix.home.ui.vo.ShopVO

class ShopCategoryViewModel(
    val category: BusinessCategory,
    val shops: List<ShopVO>
) : RendererViewModel() {

    override val type: String
        get() = category.layout.value
}
