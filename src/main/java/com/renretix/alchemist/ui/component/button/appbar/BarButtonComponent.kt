package com.renretix.alchemist.ui.component.button.appbar

import android.view.ViewGroup
import com.renretix.alchemist.bus.NavigationEvent
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.model.TypeOfAction

class BarButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: AppBarViewModel by componentViewModel()

    override fun getView(container: ViewGroup): UIView<ComponentData> {
        val barButton = BarButton(container)

        // The click goes to the shared view model's handler and not to the view, so the view holds
        // no navigation logic.
        barButton.setClick {
            viewModel.handler {
                // Only a NAVIGATE action leads to navigation. If the component has none, the click
                // posts nothing.
                it.findAction(TypeOfAction.NAVIGATE)?.also { action ->
                    post<NavigationEvent>(NavigationEvent.Navigate(action.target))
                }
            }
        }

        return barButton
    }
}
