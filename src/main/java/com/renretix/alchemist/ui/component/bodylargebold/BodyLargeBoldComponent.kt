/*
 * Component whose only behavior is to render through BodyLargeBoldView.
 */
package com.renretix.alchemist.ui.component.bodylargebold

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class BodyLargeBoldComponent : BaseComponent<Component>() {

    /**
     * Creates a fresh BodyLargeBoldView on each call and forwards the caller's attachToRoot
     * instead of relying on the view's false default.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        BodyLargeBoldView(container, attachToRoot)
}
