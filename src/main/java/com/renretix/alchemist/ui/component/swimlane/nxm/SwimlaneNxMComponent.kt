/*
 * Creates the NxM swimlane view for a component, passing itself as the carousel interaction and
 * answering position-tracking queries through a CarouselViewModel held per component.
 */
package com.renretix.alchemist.ui.component.swimlane.nxm

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.carousel.CarouselView
import com.renretix.alchemist.ui.component.carousel.CarouselViewModel

internal class SwimlaneNxMComponent : BaseComponent<ComponentData>(), CarouselView.CarouselInteraction {
    private val viewModel: CarouselViewModel by componentViewModel()

    override fun shouldTrackPosition(position: Int) = viewModel.trackPositionOnce(position)

    /**
     * No view-all click handler is passed here; the view receives only the container, this
     * component and the attach flag.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = SwimlaneNxMView(container, this, attachToRoot)
}
