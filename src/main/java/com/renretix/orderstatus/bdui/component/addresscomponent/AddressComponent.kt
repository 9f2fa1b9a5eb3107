/*
 * Builds the view for an address component by inflating an AddressDetailView into the given
 * container. Its click callback forwards the clicked Component to an AddressViewModel, which is
 * created with this component's event bus.
 */
package com.renretix.orderstatus.bdui.component.addresscomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.orderstatus.databinding.AddressDetailViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
@FlowPreview
class AddressComponent : BaseComponent<Component>() {
    /**
     * The event bus is passed as a Koin parameter and becomes the eventBus constructor argument of
     * AddressViewModel.
     */
    private val viewModel: AddressViewModel by componentViewModel { parametersOf(eventBus) }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        val view: DataBindingView<Component, AddressDetailViewBinding> =
            AddressDetailView(container = container, attachToRoot = attachToRoot) {
                // The lambda receives the clicked Component.
                viewModel.onViewClicked(it)
            }
        return view.also {
            // The inflated root is added to the container here, before the view is returned.
            container.addView(it.root)
        }
    }
}
