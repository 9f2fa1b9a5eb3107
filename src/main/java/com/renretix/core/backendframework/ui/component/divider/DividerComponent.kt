/*
 * Pairs a UiComponent for plain Component models with a DividerView. getView creates that view
 * from the given container and attachToRoot flag.
 */
package com.renretix.core.backendframework.ui.component.divider

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent

open class DividerComponent(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        DividerView(container, attachToRoot)
}
