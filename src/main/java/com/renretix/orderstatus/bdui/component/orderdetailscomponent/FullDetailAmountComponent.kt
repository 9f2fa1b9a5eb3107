/*
 * Provides the view for an order-details component: getView builds an OrderDetailsView on the
 * given container, adds its root there, and forwards each click on it to an OrderDetailsViewModel.
 * That view model is resolved only when the first click runs.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.databinding.OrderDetailsViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf

@ExperimentalCoroutinesApi
@FlowPreview
class FullDetailAmountComponent : BaseComponent<Component>() {

    /**
     * Resolved from Koin with this component's eventBus as its parameter;
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
     */
    private val viewModel: OrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val koinComponent = object : PeyaKoinComponent {}
        koinComponent.getKoin().get<OrderDetailsViewModel>(
            qualifier = null,
            parameters = { parametersOf(eventBus) }
        )
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        val view: DataBindingView<Component, OrderDetailsViewBinding> =
            OrderDetailsView(container, attachToRoot) { component -> viewModel.onViewClicked(component) }
        container.addView(view.root)
        return view
    }
}
