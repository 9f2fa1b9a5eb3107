/*
 * Renders ShopperMessageUIModel items as ShopperCard views. create builds a card from the parent's
 * context, and bind gives the card the model plus any event listener registered through
 * setShopperCardEvent.
 */
package com.renretix.home.ui.component.messagecard

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.ShopperCard
import com.renretix.home.ui.component.ShopperCardEvent

class ShopperMessageRender : ViewRenderer<ShopperMessageUIModel, ShopperCard>(ShopperMessageUIModel::class) {

    private var listener: ShopperCardEvent? = null

    fun setShopperCardEvent(shopperCardEvent: ShopperCardEvent) {
        this.listener = shopperCardEvent
    }

    override fun bind(view: ShopperCard, model: ShopperMessageUIModel, position: Int) {
        // If no listener has been set, bind skips setEvents, so the card keeps whatever events it
        // already had and only the model changes.
        listener?.let { events ->
            view.setEvents(events)
        }

        view.setModel(model)
    }

    override fun create(parent: ViewGroup): ShopperCard {
        return ShopperCard(parent.context)
    }
}
