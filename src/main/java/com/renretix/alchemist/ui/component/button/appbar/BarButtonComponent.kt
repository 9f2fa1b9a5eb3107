package com.renretix.alchemist.ui.component.button.appbar

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel

class BarButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: BarButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        val barButton = BarButton(container, attachToRoot)

        // The click goes to the view model and not to the view, so the view holds no navigation
        // logic; only a NAVIGATE action posts anything.
        barButton.setClick { viewModel.onClick(it) }

        return barButton
    }
}
