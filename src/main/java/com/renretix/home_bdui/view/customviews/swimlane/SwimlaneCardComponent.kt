/*
 * Wraps a SwimlaneCardView as a component and makes the whole card clickable, reporting the
 * rendered model to a ComponentEventViewModel.
 */
package com.renretix.home_bdui.view.customviews.swimlane

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SwimlaneCardComponent @JvmOverloads constructor(
        container: ViewGroup,
        attachToRoot: Boolean = true
): UiComponent<Component>(container, attachToRoot) {

    private val viewModel: ComponentEventViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =  SwimlaneCardView(container, attachToRoot)

    override fun render(model: Component) {
        super.render(model)
        // The listener is set on the view's root after super.render and captures this model. A
        // later render replaces it, so a click reports the latest model passed to render.
        view.root.setOnClickListener{ viewModel.itemClicked(model) }
    }

}
