/*
 * Declares how callers get a view or a component for a ComponentType; by default views are
 * requested as async and components as not lite.
 */
package com.renretix.alchemist.core.manager

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.view.UIView

interface ComponentProvider {

    fun getView(type: ComponentType, container: ViewGroup, async: Boolean = true): UIView<Component>

    fun getComponent(type: ComponentType, isLite: Boolean = false): BaseComponent<Component>
}
