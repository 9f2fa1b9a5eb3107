/*
 * Draws pick-up card rows and passes their taps up to one listener. On every bind the renderer
 * sets itself as the view's listener. It then forwards onRemove and onShowMap to whatever
 * addInteraction stored, and taps that arrive before addInteraction is called are dropped.
 */
package com.renretix.shoplist.view.support

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.shoplist.view.customviews.PickUpCardComponent
import com.renretix.shoplist.view.uimodels.PickUpCardUiModel

/**
 * This class is deprecated. It will migrate to new shop list using BDUI.
 */
@Deprecated(message = "migrate to new shop list using BDUI")
class PickUpCardRenderer : ViewRenderer<PickUpCardUiModel, PickUpCardComponent>(
    modelClass = PickUpCardUiModel::class
), PickUpCardComponent.PickUpCardComponentInteraction {

    /**
     * Holds only one listener. Each call to addInteraction replaces the one before it.
     */
    private var interaction: PickUpCardRendererInteraction? = null

    fun addInteraction(interaction: PickUpCardRendererInteraction) {
        this.interaction = interaction
    }

    override fun onRemove() {
        interaction?.onRemove()
    }

    override fun onShowMap() {
        interaction?.onShowMap()
    }

    override fun bind(view: PickUpCardComponent, model: PickUpCardUiModel, position: Int) {
        // The listener is attached before the model is bound, so the view already reports to this
        // renderer when bind runs.
        view.addOnPickUpCardComponentInteraction(this)
        view.bind(model)
    }

    override fun create(parent: ViewGroup): PickUpCardComponent {
        return PickUpCardComponent(parent.context)
    }

    interface PickUpCardRendererInteraction {
        fun onRemove()
        fun onShowMap()
    }
}
