package com.renretix.alchemist.ui.component.swimlane

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.carousel.CarouselView
import com.renretix.alchemist.ui.view.padding

internal class SwimlaneView(container: ViewGroup, interaction: CarouselView.CarouselInteraction?, onViewAllClick: ((ComponentData) -> Unit)?) : CarouselView(container, interaction, onViewAllClick) {
    override fun bindComponent(component: ComponentData) {
        // Super binds the carousel first, so the padding below is applied to an already bound list
        // and is not overwritten.
        super.bindComponent(component)
        // Only the carousel list is padded, so the items start indented while the title and other
        // children keep their own spacing.
        layout {
            // Start padding on the carousel list
            padding({ paddingStart(DimenParams.FOUR.dimen) }, listCarouselComponent)
        }
    }
}
