package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

/**
 * Wraps a VerticalStackView so the stack can be built through the same UiComponent factory as
 * other component types.
 */
class VerticalStackComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return VerticalStackView(container, attachToRoot)
    }

}
