/*
 * Inflates the alchemist_divider_view layout into the given container through data binding. It
 * takes plain Component data and adds no binding code of its own. attachToRoot defaults to false
 * and is passed on by name.
 */
package com.renretix.shoplist.alchemist.ui.component.divider

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.databinding.AlchemistDividerViewBinding

class DividerView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : DataBindingView<Component, AlchemistDividerViewBinding>(
    container,
    R.layout.alchemist_divider_view,
    attachToRoot = attachToRoot
)
