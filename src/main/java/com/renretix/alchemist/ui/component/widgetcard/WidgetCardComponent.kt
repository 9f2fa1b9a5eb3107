/*
 * Makes the base component's view a WidgetCardView, created in the given container with the
 * attachToRoot flag passed through unchanged.
 */
package com.renretix.alchemist.ui.component.widgetcard

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView

open class WidgetCardComponent : BaseComponent<Component>() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return WidgetCardView(container, attachToRoot)
    }
}
