/*
 * Connects a large swimlane card to the component framework. getView supplies a
 * SwimlaneLargeCardView to host the content. render first lets the superclass bind the model. It
 * then wires the view's handler_view so that a tap passes that model to a view model.
 */
package com.renretix.home_bdui.view.customviews.swimlane.large

import android.view.View
import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.ui.lifecycle.eventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.home_bdui.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
@FlowPreview
class SwimlaneLargeCardComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true,
) : UiComponent<Component>(container, attachToRoot) {

    /**
     * The view model comes from the componentViewModel delegate, with this component's eventBus
     * passed as its parameter.
     */
    private val viewModel: ComponentEventViewModel by componentViewModel { parametersOf(eventBus) }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SwimlaneLargeCardView(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // This runs after super.render, so the listener is attached to the layout that was just
        // bound. Each render replaces the previous listener, and the listener captures the latest
        // model.
        view.root.findViewById<View>(R.id.handler_view).setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
