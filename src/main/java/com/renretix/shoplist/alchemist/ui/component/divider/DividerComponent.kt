/*
 * Wraps a DividerView in a BaseComponent typed on plain Component data, so a divider can be added
 * to a container like other components.
 */
package com.renretix.shoplist.alchemist.ui.component.divider

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView

class DividerComponent(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : BaseComponent<Component>(container, attachToRoot) {
    /**
     * Hands the container and attachToRoot flag to DividerView unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return DividerView(container, attachToRoot)
    }
}
