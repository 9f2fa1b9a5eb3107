/*
 * Supplies a Koin definition for a public vertical stack component whose only override inflates a
 * VerticalStackView, leaving model rendering to the base class.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.components.VerticalStackComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.renretix.core.backendframework.ui.component.UIView

/**
 * The parent ViewGroup must be the first positional parameter and the Boolean the second; the
 * Boolean becomes attachToRoot.
 */
internal val verticalStackComponent: Scope.(DefinitionParameters) -> UiComponent<Component> =
    {
        (parent: ViewGroup, withPaddings: Boolean) -> VerticalStackComponent(parent, withPaddings)
    }

class VerticalStackComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return VerticalStackView(container, attachToRoot)
    }

}
