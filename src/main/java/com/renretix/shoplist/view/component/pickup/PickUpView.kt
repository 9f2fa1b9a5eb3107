package com.renretix.shoplist.view.component.pickup

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ComponentView
import com.renretix.shoplist.view.customviews.PickUpCardComponent
import models.PickUpCardModel

class PickUpView(
    container: ViewGroup,
) : ComponentView<ComponentData, PickUpCardComponent>(
    container,
    viewBuilder = { context -> PickUpCardComponent(context) },
    bindBlock = {
        bindModel(PickUpCardModel(0))
    },
    true,
) {
    override fun bind(component: ComponentData) {
        super.bind(component)
        // Set on each bind so the map request clicks the component just bound.
        getCard().setInteraction(
            object : PickUpCardComponent.PickUpCardInteraction {
                override fun onMapRequested() {
                    click(component)
                }
            },
        )
    }
}
