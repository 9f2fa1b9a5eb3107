/*
 * Supplies a Koin definition that builds an entry-point UI component from a parent ViewGroup and a
 * Boolean. The component inflates an EntryPointView. Each render binds the model through the base
 * class, then makes a tap on the view's root report that model to a view model tied to the
 * component's event bus.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.ui.lifecycle.eventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so callers must pass the ViewGroup first; the Boolean becomes
 * attachToRoot.
 */
internal val entryPointComponent: Scope.(DefinitionParameters) -> UiComponent<Component> = {
        (parent: ViewGroup, withPaddings: Boolean) -> EntryPointComponent(parent, withPaddings)
}

/**
 * Renders a Component as an EntryPointView; a tap on the entry point reports the model on this
 * component's event bus.
 */
class EntryPointComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    private val viewModel: ComponentEventViewModel by componentViewModel { parametersOf(eventBus) }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return EntryPointView(container, attachToRoot)
    }

    /**
     * Each render replaces the previous click listener, so a tap reports the latest model.
     */
    override fun render(model: Component) {
        super.render(model)
        view.root.setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
