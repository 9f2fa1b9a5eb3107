package com.renretix.alchemist.ui.component.card.portrait.standard.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.hide

internal class PortraitCardSmallView(container: ViewGroup) : PortraitCardView(container) {

    override fun bindComponent(component: ComponentData) {
        super.bindComponent(component)
        // Runs after the parent bind, so hiding the container here overrides whatever visibility
        // the shared portrait binding set.
        layout {
            pumContainer.hide()
        }
    }

}
