/*
 * Supplies the view for the centered label-and-tag component: each getView call builds a
 * CenteredLabelTagView and adds its root to the given container before returning it.
 */
package com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.orderstatus.bdui.component.StyleableComponent

class CenteredLabelTagComponent : StyleableComponent() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return CenteredLabelTagView(container, attachToRoot).apply { container.addView(this.root) }
    }
}
