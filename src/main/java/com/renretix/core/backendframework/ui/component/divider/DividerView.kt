/*
 * Divider view that inflates layout_divider_view into the container, with no behaviour of its own
 * beyond what DataBindingView and the layout provide.
 */
package com.renretix.core.backendframework.ui.component.divider

import android.view.ViewGroup
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.databinding.LayoutDividerViewBinding

open class DividerView(container: ViewGroup, attachToRoot: Boolean = true) : DataBindingView<Component, LayoutDividerViewBinding>(container,
    R.layout.layout_divider_view, attachToRoot = attachToRoot)
