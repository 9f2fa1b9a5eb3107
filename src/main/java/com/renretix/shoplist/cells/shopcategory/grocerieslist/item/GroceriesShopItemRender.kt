package com.renretix.shoplist.cells.shopcategory.grocerieslist.item

import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import javax.inject.Inject

/**
 * Renders one shop of the groceries shops list, as a shop card or, in the list's variation, as
 * an info card; a click hands on the card, the shop's id, its position and the touched zone.
 */
class GroceriesShopItemRender @Inject constructor() :
    ViewRenderer<GroceriesShopUiModel, GroceriesShopItem>(GroceriesShopUiModel::class) {

    private var onClick: (View, Long, Int, String) -> Unit = { _, _, _, _ -> }
    private var variation: Boolean = false

    fun setOnClick(onClick: (View, Long, Int, String) -> Unit) {
        this.onClick = onClick
    }

    fun setVariation(variation: Boolean) {
        this.variation = variation
    }

    override fun create(parent: ViewGroup): GroceriesShopItem = GroceriesShopItem(parent.context)

    override fun bind(view: GroceriesShopItem, model: GroceriesShopUiModel, position: Int) {
        view.setVariation(variation)
        view.setOnClickListener(onClick)
        view.bindView(model)
    }
}
