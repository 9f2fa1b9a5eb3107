/*
 * Builds data-bound flex box views from one layout and renders a component's children into that
 * layout's flex container. horizontalStack reuses flexBoxView with a child modifier that sets
 * right to a fixed dimension. It then runs the caller's builder on the resulting view.
 */
package com.renretix.alchemist.ui.view

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.AlchemistExperimental
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.databinding.AlchemistFlexBoxViewBinding

/**
 * The binding lambda renders the bound component's children into flexContainer and hands
 * childrenModifier on; the default modifier does nothing.
 */
fun flexBoxView(
    container: ViewGroup,
    attachToRoot: Boolean,
    childrenModifier: UIView<Component>.() -> Unit = {}
): DataBindingView<Component, AlchemistFlexBoxViewBinding> =
    DataBindingView<Component, AlchemistFlexBoxViewBinding>(
        container,
        R.layout.alchemist_flex_box_view,
        { component ->
            this.flexContainer.renderChildren(component, childrenModifier)
        },
        attachToRoot
    )

@AlchemistExperimental
fun horizontalStack(
    container: ViewGroup,
    attachToRoot: Boolean,
    builder: DataBindingView<Component, AlchemistFlexBoxViewBinding>.() -> Unit = {}
): DataBindingView<Component, AlchemistFlexBoxViewBinding> {
    // Every child gets a small gap on its right side
    val view = flexBoxView(container, attachToRoot) {
        configure { right = DimenParams.TWO.dimen }
    }
    // The builder runs only after the view and its child modifier exist, so it can change the
    // returned view further.
    view.builder()
    return view
}
