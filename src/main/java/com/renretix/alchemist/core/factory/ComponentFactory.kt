/*
 * Declares how to obtain a component model and its matching view for a component type.
 */
package com.renretix.alchemist.core.factory

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView

interface ComponentFactory {
    fun getComponent(type: ComponentType, isLite: Boolean = false): BaseComponent<Component>
    /**
     * When attachToRoot is omitted, callers pass false.
     */
    fun getView(type: ComponentType, container: ViewGroup, attachToRoot: Boolean = false): UIView<Component>
}
