/*
 * Builds a data-binding view from the stack layout whose binding lambda sets the container to
 * vertical and renders the component's children into it, with verticalStack as the public entry
 * point.
 */
package com.renretix.alchemist.ui.view

import android.view.ViewGroup
import android.widget.LinearLayout

import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.databinding.AlchemistStackViewBinding

private fun stackView(
    container: ViewGroup,
    attachToRoot: Boolean,
    childBuilder: UIView<Component>.() -> Unit = {}
) = DataBindingView<Component, AlchemistStackViewBinding>(
    container,
    R.layout.alchemist_stack_view,
    { component: Component ->
        stackContainer.orientation = LinearLayout.VERTICAL
        stackContainer.renderChildren(component, childBuilder)
    },
    attachToRoot
)

fun verticalStack(
    container: ViewGroup,
    attachToRoot: Boolean,
    builder: DataBindingView<Component, AlchemistStackViewBinding>.() -> Unit = {}
) = stackView(container, attachToRoot).also {
    builder(it)
}
