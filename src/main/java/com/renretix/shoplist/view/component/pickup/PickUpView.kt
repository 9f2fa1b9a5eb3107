/*
 * Wraps a PickUpCardComponent in a container as a component view. Rendering ignores the component
 * data and binds a default PickUpCardUiModel, while each bind registers a map-request handler that
 * reports the bound component.
 */
package com.renretix.shoplist.view.component.pickup

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.CompatView
import com.renretix.shoplist.view.customviews.PickUpCardComponent
import com.renretix.shoplist.view.uimodels.PickUpCardUiModel

class PickUpView(
    container: ViewGroup,
) : CompatView<ComponentData, PickUpCardComponent>(
    container,
    build = { context -> PickUpCardComponent(context) },
    renderer = { card, _ ->
        card.bind(PickUpCardUiModel())
    },
    withContainer = true,
) {
    override fun bind(component: ComponentData) {
        super.bind(component)
        // Registered on every bind so that a map request reports the latest component.
        customView.addOnPickUpCardComponentInteraction(
            object : PickUpCardComponent.PickUpCardComponentInteraction {
                // Removal is ignored, so only onShowMap produces a click.
                override fun onRemove() = Unit

                override fun onShowMap() {
                    click(component)
                }
            },
        )
    }
}
