/*
 * Renders the small variant of the portrait card: binding reuses PortraitCardView and then hides
 * pumContainer.
 */
package com.renretix.alchemist.ui.component.card.portrait.full.small

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible

internal class PortraitFullCardSmallView(container: ViewGroup, attachToRoot: Boolean = false) : PortraitCardView(container, attachToRoot) {
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // setGone runs after super.bind, so pumContainer is hidden at the end of each bind;
            // this is the only difference from the large view.
            pumContainer.setGone()
        }
    }
}
