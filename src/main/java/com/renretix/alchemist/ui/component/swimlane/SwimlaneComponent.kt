/*
 * Builds the swimlane view for a component and answers its position-tracking queries through a
 * CarouselViewModel held per component. The view receives this component as its carousel
 * interaction, and view-all clicks are sent with their component data to the same view model.
 */
package com.renretix.alchemist.ui.component.swimlane

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.carousel.CarouselView
import com.renretix.alchemist.ui.component.carousel.CarouselViewModel

class SwimlaneComponent : BaseComponent<ComponentData>(), CarouselView.CarouselInteraction {
    private val viewModel: CarouselViewModel by componentViewModel()

    /**
     * The answer comes from the view model, so every view returned by getView shares the same
     * tracking decision.
     */
    override fun shouldTrackPosition(position: Int) = viewModel.trackPositionOnce(position)

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = SwimlaneView(container, this, { viewModel.observeViewAllClick(it) }, attachToRoot)
}
