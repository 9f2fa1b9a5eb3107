/*
 * Builds the carousel. CarouselView receives this component as its CarouselInteraction handler and
 * a lambda that forwards view-all clicks to CarouselViewModel.observeViewAllClick.
 * shouldTrackPosition answers from the view model's trackPositionOnce.
 */
package com.renretix.alchemist.ui.component.carousel

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel

internal class CarouselComponent : BaseComponent<ComponentData>(), CarouselView.CarouselInteraction {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return CarouselView(container, this, {
            viewModel.observeViewAllClick(it)
        }, attachToRoot)
    }

    override fun shouldTrackPosition(index: Int): Boolean {
        // This component keeps no per-index record. It returns whatever trackPositionOnce gives
        // for the index.
        return viewModel.trackPositionOnce(index)
    }

    private val viewModel by componentViewModel<CarouselViewModel>()
}
