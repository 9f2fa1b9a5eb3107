/*
 * Builds MediumButtonView instances and routes their clicks to the ButtonViewModel that this
 * component obtains through componentViewModel.
 */
package com.renretix.alchemist.ui.component.button.medium

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class MediumButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        MediumButtonView(container, attachToRoot).apply {
            // Every view this component creates forwards its clicked component to the same
            // viewModel property of this component.
            setClick { clickedComponent -> viewModel.handleClick(clickedComponent) }
        }
}
