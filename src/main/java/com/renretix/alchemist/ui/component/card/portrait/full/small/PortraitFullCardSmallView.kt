package com.renretix.alchemist.ui.component.card.portrait.full.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.gone

class PortraitFullCardSmallView(container: ViewGroup) : PortraitCardView(container) {
    override fun bindComponent(component: ComponentData) {
        // Super binds the shared portrait fields first; the visibility change below must follow so
        // it is not overwritten.
        super.bindComponent(component)
        layout {
            // Small variant always hides pumContainer, taking it out of layout rather than leaving
            // an empty gap.
            pumContainer.gone()
        }
    }
}
