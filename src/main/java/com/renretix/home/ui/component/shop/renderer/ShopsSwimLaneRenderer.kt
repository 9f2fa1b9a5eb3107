/*
 * Creates and binds shop swim-lane views. The renderer holds one listener and one variation flag,
 * and copies both onto each view and model as it binds, so both should be set before binding.
 */
package com.renretix.home.ui.component.shop.renderer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.shop.model.ShopSwimLaneUiModel
import com.renretix.home.ui.component.shop.view.ShopSwimLaneView

class ShopsSwimLaneRenderer :
    ViewRenderer<ShopSwimLaneUiModel, ShopSwimLaneView>(ShopSwimLaneUiModel::class) {

    private var interaction: ShopSwimLaneView.OnInteractionShopSwimLaneView? = null
    var isVariation = false

    fun addOnSwimLaneViewInteraction(interaction: ShopSwimLaneView.OnInteractionShopSwimLaneView) {
        this.interaction = interaction
    }

    override fun create(parent: ViewGroup): ShopSwimLaneView = ShopSwimLaneView(parent.context)

    override fun bind(view: ShopSwimLaneView, model: ShopSwimLaneUiModel, position: Int) {
        // Passes the current listener, which stays null until one is registered.
        view.addOnSwimLaneViewInteraction(interaction)
        // Replaces the model's own flag before the view reads it.
        model.isVariation = isVariation
        view.bind(model)
    }
}
