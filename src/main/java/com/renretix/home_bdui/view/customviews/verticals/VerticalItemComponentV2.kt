/*
 * Makes each vertical item a clickable UiComponent. Its view is VerticalItemViewV2, and every
 * render wires the root's click to a component-event view model. That view model is looked up in
 * Koin only on the first click.
 */
package com.renretix.home_bdui.view.customviews.verticals

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class VerticalItemComponentV2(
    container: ViewGroup, attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return VerticalItemViewV2(container, attachToRoot)
    }

    // Resolved from the Koin root scope, parametrized with this component's event bus
    private val viewModel: ComponentEventViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ComponentEventViewModelResolver(PeyaKoinHolder(), null, EventBusParameters(this))
    )

    /**
     * Each render replaces the listener, and the new one captures that render's model, so a click
     * reports the item bound most recently.
     */
    override fun render(model: Component) {
        super.render(model)
        view.root.setOnClickListener {
            // The first click runs the Koin lookup. LazyThreadSafetyMode.NONE relies on clicks
            // arriving on one thread.
            viewModel.itemClicked(model)
        }
    }
}
