/*
 * Styleable component whose view is a LottieView built for the given container.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.orderstatus.bdui.component.StyleableComponent

/**
 * A custom component responsible to render Lotties
 */
internal class LottieComponent : StyleableComponent() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        LottieView(container, attachToRoot).apply {
            // The root is added to the container here, so the returned view is already placed
            // inside it.
            container.addView(root)
        }
}
