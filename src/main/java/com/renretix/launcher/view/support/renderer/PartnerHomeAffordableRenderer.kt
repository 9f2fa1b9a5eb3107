/*
 * Renders the affordable partner model into a PartnerHomeAffordableComponent and relays the
 * component's item clicks and see-more clicks to one optional listener. Each bind registers the
 * renderer on the view before binding the model. If no listener has been set, the null-checked
 * calls drop both kinds of click.
 */
package com.renretix.launcher.view.support.renderer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.view.customviews.PartnerHomeAffordableComponent
import com.renretix.launcher.view.uimodels.PartnerSwimLaneAffordableUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

class PartnerHomeAffordableRenderer :
    ViewRenderer<PartnerSwimLaneAffordableUiModel, PartnerHomeAffordableComponent>(PartnerSwimLaneAffordableUiModel::class),
    PartnerHomeAffordableComponent.PartnerHomeAffordableComponentInteraction {

    private var onPartnerInteraction: PartnerHomeAffordableRendererInteraction? = null

    /**
     * Setting a listener replaces any earlier one, because the renderer holds only one at a time.
     */
    fun addOnPartnerInteraction(onPartnerInteraction: PartnerHomeAffordableRendererInteraction) {
        this.onPartnerInteraction = onPartnerInteraction
    }

    override fun onItemClick(swimLane: SwimLaneItemUiModel, swimLaneShop: SwimLaneShop) {
        // The suppression covers the call to onPartnerClicked, which the listener interface marks
        // as deprecated.
        @Suppress("DEPRECATION")
        onPartnerInteraction?.onPartnerClicked(swimLane, swimLaneShop)
    }

    override fun onSeeMoreClick(swimLane: SwimLaneItemUiModel) {
        onPartnerInteraction?.onSeeMoreClicked(swimLane)
    }

    /**
     * Binding goes through the same renderer instance for every view, so clicks from all bound
     * components reach the single stored listener.
     */
    override fun bind(view: PartnerHomeAffordableComponent, model: PartnerSwimLaneAffordableUiModel, position: Int) {
        view.addOnSwimLaneItemInteraction(this)
        view.bind(
            model = model
        )
    }

    override fun create(parent: ViewGroup): PartnerHomeAffordableComponent {
        return PartnerHomeAffordableComponent(parent.context)
    }

    /**
     * The host implements these callbacks to receive the clicks that the renderer relays from the
     * component.
     */
    interface PartnerHomeAffordableRendererInteraction {
        @Deprecated("temporal support legacy code")
        fun onPartnerClicked(swimLane: SwimLaneItemUiModel, swimLaneShop: SwimLaneShop)
        fun onSeeMoreClicked(swimLane: SwimLaneItemUiModel)
    }
}
