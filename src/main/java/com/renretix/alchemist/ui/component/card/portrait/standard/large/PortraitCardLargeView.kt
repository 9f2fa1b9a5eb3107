package com.renretix.alchemist.ui.component.card.portrait.standard.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.show

internal class PortraitCardLargeView(
    container: ViewGroup
) : PortraitCardView(container = container) {

    /**
     * Differs from the base portrait card only by showing the pum container after the base render.
     */
    override fun renderer(component: ComponentData) {
        super.renderer(component)

        layout {
            show(pumContainer)
        }
    }

}
