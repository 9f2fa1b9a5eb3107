package com.renretix.shoplist.cells.shopcategory.grocerieslist.container

import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import javax.inject.Inject

/** Renders the shop list's groceries shops block; a shop's click goes to [setOnShopClick]'s listener. */
class GroceriesShopsContainerRender @Inject constructor() :
    ViewRenderer<GroceriesShopsUiModel, GroceriesShopsContainerView>(GroceriesShopsUiModel::class) {

    private var onShopClick: (View, Long, Int, String) -> Unit = { _, _, _, _ -> }

    fun setOnShopClick(onClick: (View, Long, Int, String) -> Unit) {
        onShopClick = onClick
    }

    override fun create(parent: ViewGroup): GroceriesShopsContainerView =
        GroceriesShopsContainerView(parent.context).apply { setOnShopClick(onShopClick) }

    override fun bind(view: GroceriesShopsContainerView, model: GroceriesShopsUiModel, position: Int) {
        view.bind(model)
    }
}
