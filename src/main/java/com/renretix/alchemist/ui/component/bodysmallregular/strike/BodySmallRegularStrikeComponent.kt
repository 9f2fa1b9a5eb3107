package com.renretix.alchemist.ui.component.bodysmallregular.strike

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Component that draws a single small regular text line with strike-through in a view.
 */
@ExperimentalCoroutinesApi
@FlowPreview
public class BodySmallRegularStrikeComponent : BaseComponent<Component>() {
    /**
     * Returns a new strike-through view each call, passing attachToRoot through unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return BodySmallRegularStrikeView(container, attachToRoot)
    }
}
