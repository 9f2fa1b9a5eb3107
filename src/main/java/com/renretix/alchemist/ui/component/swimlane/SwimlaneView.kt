/*
 * Binds like a carousel, then adds a start padding of DimenParams.FOUR to the carousel list.
 */
package com.renretix.alchemist.ui.component.swimlane

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.carousel.CarouselView
import com.renretix.alchemist.ui.view.applyPadding

internal class SwimlaneView(
    container: ViewGroup,
    interaction: CarouselView.CarouselInteraction?,
    onViewAllClick: (ComponentData) -> Unit,
    attachToRoot: Boolean = false
) : CarouselView(container, interaction, onViewAllClick, attachToRoot) {
    /**
     * The carousel binding runs first so the list is bound before its padding is changed, and the
     * padding is applied again on every bind.
     */
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Start padding on the carousel list
            listCarouselComponent.applyPadding { left = DimenParams.FOUR.dimen }
        }
    }
}
