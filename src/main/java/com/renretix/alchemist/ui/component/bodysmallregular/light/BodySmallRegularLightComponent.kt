/*
 * Hands out a BodySmallRegularLightView, created for the given container, as this component's
 * view.
 */
package com.renretix.alchemist.ui.component.bodysmallregular.light

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
public class BodySmallRegularLightComponent : BaseComponent<Component>() {
    /**
     * Each call builds a new view; nothing is cached, and attachToRoot passes through unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return BodySmallRegularLightView(container, attachToRoot)
    }
}
