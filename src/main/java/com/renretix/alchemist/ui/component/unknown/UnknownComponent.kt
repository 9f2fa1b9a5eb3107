/*
 * Fallback component that renders any component through a data-binding layout showing its type as
 * text, with the label's visibility fixed by a flag passed at construction.
 */
package com.renretix.alchemist.ui.component.unknown

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.databinding.AlchemistUnknownViewBinding
import com.renretix.baseui.extensions.setVisible

class UnknownComponent(private val visible: Boolean) : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        DataBindingView<Component, AlchemistUnknownViewBinding>(
            container = container,
            layout = R.layout.alchemist_unknown,
            renderer = { component ->
                textComponentName.text = component.type.toString()
                textComponentName.setVisible(visible)
            },
            attachToRoot = attachToRoot
        )
}
