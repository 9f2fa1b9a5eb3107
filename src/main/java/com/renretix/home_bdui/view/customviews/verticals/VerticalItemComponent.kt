/*
 * Builds a VerticalItemView for an image item and makes the view's whole root clickable. Each
 * click sends the rendered model to a ComponentEventViewModel. That view model comes from Koin and
 * is built around this component's event bus. It is resolved lazily, so Koin and getEventBus are
 * first touched on the first click, not when the component is built or rendered.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
@FlowPreview
internal class VerticalItemComponent(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return VerticalItemView(container, attachToRoot)
    }

    // Resolved from the root Koin scope, parameterised with this component's event bus
    private val viewModel: ComponentEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous PeyaKoinComponent object only gives access to getKoin().
        // LazyThreadSafetyMode.NONE does no locking, and that is enough because the only access
        // comes from the click listener on the UI thread.
        object : PeyaKoinComponent {}.getKoin().get<ComponentEventViewModel> {
            parametersOf(
                getEventBus()
            )
        }
    }

    override fun render(model: Component) {
        super.render(model)
        // setOnClickListener replaces any earlier listener. On re-render, a click therefore
        // reports the latest model, not the first one.
        view.root.setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
