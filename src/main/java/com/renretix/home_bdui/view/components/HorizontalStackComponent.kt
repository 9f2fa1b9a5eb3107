/*
 * Supplies a Koin definition for an internal UI component whose only override inflates a
 * HorizontalStackView; rendering comes entirely from the base class.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.components.HorizontalStackComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.renretix.core.backendframework.ui.component.UIView

/**
 * Reads the parent ViewGroup and the Boolean by position; the Boolean becomes attachToRoot.
 */
internal val horizontalStackComponent: Scope.(DefinitionParameters) -> UiComponent<Component> =
    {
        (parent: ViewGroup, withPaddings: Boolean) -> HorizontalStackComponent(parent, withPaddings)
    }

internal class HorizontalStackComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return HorizontalStackView(container, attachToRoot)
    }

}
