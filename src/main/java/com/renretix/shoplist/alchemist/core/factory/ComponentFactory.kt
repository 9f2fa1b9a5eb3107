/*
 * Turns a component type into either a view or a full component, both typed to Component, given
 * the parent group and whether the result is attached to it at once.
 */
package com.renretix.shoplist.alchemist.core.factory

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.view.UIView

interface ComponentFactory {
    fun getView(
        type: ComponentType,
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component>

    fun getComponent(
        type: ComponentType,
        container: ViewGroup,
        attachToRoot: Boolean
    ): BaseComponent<Component>
}
