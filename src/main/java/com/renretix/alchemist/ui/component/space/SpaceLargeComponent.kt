/*
 * Supplies the large spacer component: getView hands the container and attach flag to
 * spaceLargeView and returns the view that the base component uses.
 */
package com.renretix.alchemist.ui.component.space

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.spaceLargeView

class SpaceLargeComponent : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        spaceLargeView(container, attachToRoot)

}
