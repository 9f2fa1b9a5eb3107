/*
 * Supplies the view for a styleable vertical-stack component. Each getView call builds a new
 * VerticalStackView against the container, adds its root to that container itself, and returns it
 * typed only as a generic UIView.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.orderstatus.bdui.component.StyleableComponent
import com.renretix.orderstatus.databinding.VerticalStackViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class VerticalStackComponent : StyleableComponent() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        val view: DataBindingView<Component, VerticalStackViewBinding> = VerticalStackView(container, attachToRoot)
        container.addView(view.root)
        return view
    }
}
