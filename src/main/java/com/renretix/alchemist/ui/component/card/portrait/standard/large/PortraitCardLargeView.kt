/*
 * Large variant of the portrait card view. It binds as the base view does and then shows the pum
 * container.
 */
package com.renretix.alchemist.ui.component.card.portrait.standard.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

internal class PortraitCardLargeView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : PortraitCardView(container = container, attachToRoot = attachToRoot) {

    override fun bind(component: ComponentData) {
        super.bind(component)

        // This runs after super.bind, so the container is made visible again on every bind.
        layout {
            pumContainer.setVisible()
        }
    }

}
