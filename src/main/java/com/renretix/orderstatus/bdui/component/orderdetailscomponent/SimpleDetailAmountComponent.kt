/*
 * Supplies the server-driven order details amount component: getView builds a
 * SimpleOrderDetailsView, adds its root to the container and forwards clicks on it to a lazily
 * resolved OrderDetailsViewModel, which receives the clicked Component.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import android.view.ViewGroup

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.di.core.PeyaKoinComponent

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
@FlowPreview
class SimpleDetailAmountComponent : BaseComponent<Component>() {

    // Resolved from the Koin root scope, parameterised with this component's event bus
    private val viewModel: OrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Because the view model is only read inside the click lambda, this Koin lookup runs on
        // the first click, not in getView; NONE adds no locking around that first lookup.
        val koinComponent = object : PeyaKoinComponent {}
        koinComponent.getKoin().get<OrderDetailsViewModel>(OrderDetailsViewModel::class, null) {
            parametersOf(eventBus)
        }
    }

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean,
    ): UIView<Component> {
        val view = SimpleOrderDetailsView(container, attachToRoot) { networkComponent ->
            viewModel.onViewClicked(networkComponent)
        }
        container.addView(view.root)
        return view
    }

}
