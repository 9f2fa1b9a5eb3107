/*
 * Creates the marginless image view and sends its clicks to ButtonViewModel.handleClick, using a
 * view model obtained through componentViewModel.
 */
package com.renretix.alchemist.ui.component.imagelink.marginlessimage

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

internal class MarginLessImageComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        val view = MarginLessImageButtonView(container, attachToRoot)
        // Each getView call makes a new view, and each such view gets its own callback to this
        // same view model.
        view.setClick {
            viewModel.handleClick(it)
        }
        return view
    }
}
