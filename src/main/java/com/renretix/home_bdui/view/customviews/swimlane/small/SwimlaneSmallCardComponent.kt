/*
 * Wraps SwimlaneSmallCardView as a backend-driven UI component and makes the whole card clickable.
 * Rendering first runs the base render with the Component model. It then attaches a click listener
 * that reports that same model to a ComponentEventViewModel wired to this component's event bus.
 */
package com.renretix.home_bdui.view.customviews.swimlane.small

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.ui.lifecycle.eventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.parameter.parametersOf

@FlowPreview
@ExperimentalCoroutinesApi
class SwimlaneSmallCardComponent(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {

    /**
     * Created lazily through componentViewModel, with the event bus passed in as a Koin parameter.
     */
    private val viewModel: ComponentEventViewModel by componentViewModel {
        parametersOf(eventBus)
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SwimlaneSmallCardView(container, attachToRoot)
    }


    override fun render(model: Component) {
        super.render(model)

        // Set after super.render. Each render replaces the listener, so a click always reports the
        // model from the latest render.
        this.view.root.setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
