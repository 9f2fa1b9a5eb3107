/*
 * Shows the shared portrait card layout but hides pumContainer every time a component is bound.
 */
package com.renretix.alchemist.ui.component.card.portrait.standard.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

internal class PortraitCardSmallView(container: ViewGroup, attachToRoot: Boolean = false) : PortraitCardView(container, attachToRoot) {

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // This runs after super.bind, so within bind it is the last change made to
            // pumContainer.
            pumContainer.setGone()
        }
    }

}
