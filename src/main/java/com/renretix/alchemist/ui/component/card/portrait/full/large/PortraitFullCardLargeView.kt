/*
 * Renders the large variant of the portrait card: binding reuses PortraitCardView and then shows
 * pumContainer.
 */
package com.renretix.alchemist.ui.component.card.portrait.full.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

internal class PortraitFullCardLargeView(container: ViewGroup, attachToRoot: Boolean = false) : PortraitCardView(container, attachToRoot) {
    override fun bind(component: ComponentData) {
        // The base binding runs first, so the visibility set below is applied after it within each
        // bind.
        super.bind(component)
        layout {
            pumContainer.setVisible()
        }
    }
}
