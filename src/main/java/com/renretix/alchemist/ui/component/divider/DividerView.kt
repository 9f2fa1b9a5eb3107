/*
 * Declares the divider view as a DataBindingView over the alchemist_divider_view layout and its
 * generated binding. It passes the container and attachToRoot through, and attachToRoot defaults
 * to false.
 */
package com.renretix.alchemist.ui.component.divider

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.databinding.AlchemistDividerViewBinding

internal class DividerView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) :
    DataBindingView<Component, AlchemistDividerViewBinding>(
        container,
        R.layout.alchemist_divider_view,
        attachToRoot = attachToRoot
    )
