/*
 * Builds stack views from the alchemist_stack_view layout. horizontalStack and verticalStack both
 * delegate to the private stackView, which wraps that layout in a DataBindingView. That view's
 * render lambda sets stackContainer's orientation from the chosen type, then hands the component
 * and a per-child modifier to rendererChildren. The caller's builder is applied only after the
 * view is constructed.
 */
package com.renretix.shoplist.alchemist.ui.view

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.DataBindingView
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.alchemist.databinding.AlchemistStackViewBinding

fun ViewGroup.horizontalStack(
    attachToRoot: Boolean,
    builder: DataBindingView<Component, AlchemistStackViewBinding>.() -> Unit = {}
): DataBindingView<Component, AlchemistStackViewBinding> {
    return this.stackView(attachToRoot, StackViewType.HORIZONTAL) {
        // Passed to stackView as childrenModifier, so each child gets a right margin of 2;
        // vertical stacks pass no modifier at all.
        margin { right = 2f }
    }.apply(builder)
}

fun ViewGroup.verticalStack(
    attachToRoot: Boolean,
    builder: DataBindingView<Component, AlchemistStackViewBinding>.() -> Unit = {}
): DataBindingView<Component, AlchemistStackViewBinding> {
    // Relies on stackView's defaults: VERTICAL type and an empty children modifier.
    return this.stackView(attachToRoot).apply(builder)
}

private fun ViewGroup.stackView(
    attachToRoot: Boolean,
    type: StackViewType = StackViewType.VERTICAL,
    childrenModifier: UIView<Component>.() -> Unit = {}
): DataBindingView<Component, AlchemistStackViewBinding> {
    return DataBindingView<Component, AlchemistStackViewBinding>(
        this,
        R.layout.alchemist_stack_view,
        { component ->
            stackContainer.orientation = type.key
            stackContainer.rendererChildren(component, childrenModifier)
        },
        attachToRoot
    )
}
