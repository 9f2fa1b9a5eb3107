package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

/**
 * Renders a Component as a SpacerView inside the given container.
 */
internal class SpacerComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SpacerView(container, attachToRoot)
    }
}
