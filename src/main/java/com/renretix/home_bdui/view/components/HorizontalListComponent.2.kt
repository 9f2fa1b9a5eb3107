package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

class HorizontalListComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(container, attachToRoot) {

    /**
     * The list is displayed by HorizontalListView; this component adds no behaviour beyond
     * creating that view.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return HorizontalListView(container, attachToRoot)
    }
}
