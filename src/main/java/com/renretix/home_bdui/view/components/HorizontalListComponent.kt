/*
 * Supplies a Koin definition that builds a HorizontalListComponent, a UI component with no
 * behaviour of its own beyond rendering into a HorizontalListView.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.components.HorizontalListComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.renretix.core.backendframework.ui.component.UIView

/**
 * The first positional parameter is the parent, and the second is passed on as attachToRoot.
 */
internal val horizontalListComponent: Scope.(DefinitionParameters) -> UiComponent<Component> =
    {
        (parent: ViewGroup, withPaddings: Boolean) -> HorizontalListComponent(parent, withPaddings)
    }

class HorizontalListComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return HorizontalListView(container, attachToRoot)
    }
}
