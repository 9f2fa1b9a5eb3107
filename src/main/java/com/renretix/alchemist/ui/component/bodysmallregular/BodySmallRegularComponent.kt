package com.renretix.alchemist.ui.component.bodysmallregular

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Component that draws small regular text, always two lines high, in a View.
 */
@ExperimentalCoroutinesApi
@FlowPreview
public class BodySmallRegularComponent : BaseComponent<Component>() {
    /**
     * Creates a new BodySmallRegularView for each call, attached to the container only when
     * attachToRoot is true.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return BodySmallRegularView(container, attachToRoot)
    }
}
