/*
 * Supplies the divider's view: each getView call builds a new DividerView on the given container
 * and passes attachToRoot through unchanged.
 */
package com.renretix.alchemist.ui.component.divider

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView

internal class DividerComponent : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return DividerView(container, attachToRoot)
    }

}
