/*
 * Shows the current orders in a carousel list, with a shimmer placeholder while they load. The
 * constructor registers an observer on the view model's view-state stream, and `renderer` asks the
 * view model to fetch orders. Each emitted state then decides whether the list, the shimmer or
 * nothing is shown. Both lifecycle owners resolve to the supplied context, so that context must be
 * a `LifecycleOwner`.
 */
package com.renretix.orderstatus.component

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.components.views.ShimmerFrameLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.lifecycle.ComponentViewModelAccessor
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutBinding
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.adapter.orderscarousel.OrdersCarouselAdapter
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class OrderStatusCarouselView<M : Component> :
    DataBindingView<M, OrderStatusOrdersCarouselLayoutBinding>, ComponentViewModelAccessor {

    private val context: Context
    private var onRequestUpdate: () -> Unit = {}

    private val ordersCarouselAdapter: OrdersCarouselAdapter by inject()
    private val viewModel: OrdersCarouselViewModel by inject()
    private val viewAnimationHandler: ViewAnimationHandler by inject()
    private val eventViewModel: ComponentEventViewModel by inject { parametersOf(getEventBus()) }

    @JvmOverloads
    constructor(container: ViewGroup, attachToRoot: Boolean = true, context: Context) : super(
        container,
        R.layout.order_status_orders_carousel_layout,
        attachToRoot = attachToRoot
    ) {
        // `rootLifecycleOwner` casts this field, so it is assigned before the observer is
        // registered in `initViewModel`.
        this.context = context
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.orderStatusViewState.viewObserve { state ->
            if (state is OrderStatusViewState.LoadCurrentOrders) {
                // A non-empty list binds the adapter, swaps the shimmer for the content and fades
                // it in. An empty list hides the whole view and calls `onRequestUpdate`, which is
                // a no-op unless something reassigns it.
                if (state.orders.isNotEmpty()) {
                    ordersCarouselAdapter.init(state.orders)
                    viewDataBinding.run {
                        rvOrdersCarousel.adapter = ordersCarouselAdapter
                        // Position 0 makes every new list start at its first order rather than at
                        // the previous scroll offset.
                        rvOrdersCarousel.scrollToPosition(FIRST_POSITION)
                        container.setVisible(true)
                        shimmerViewLoading.setVisible(false)
                        // A failed cast or stop is swallowed, so the fade-in below still runs.
                        try {
                            (shimmerViewLoading as ShimmerFrameLayout).stopShimmerAnimation()
                        } catch (e: Exception){
                            e.toString()
                        }
                        viewAnimationHandler.fadeIn(container)
                    }
                } else {
                    viewDataBinding.container.setGone()
                    viewDataBinding.root.setGone()
                    onRequestUpdate()
                }
            } else if (state is OrderStatusViewState.HandleOrderCarouselError) {
                viewDataBinding.container.setGone()
                viewDataBinding.root.setGone()
                try {
                    (viewDataBinding.shimmerViewLoading as ShimmerFrameLayout).stopShimmerAnimation()
                } catch (e: Exception){
                    e.toString()
                }

            } else if (state is OrderStatusViewState.ShowLoadingCardsOrderStatusView) {
                // Any other state is ignored.
                showLoadingView()
            }
        }
    }

    private fun showLoadingView() {
        // The cast is outside the try, so only failures to start or show the shimmer are caught.
        val shimmer = viewDataBinding.shimmerViewLoading as ShimmerFrameLayout
        try {
            shimmer.startShimmerAnimation()
            shimmer.setVisible(true)
        } catch (e: Exception){
            e.toString()
        }
    }

    /**
     * The component's data is unused; orders arrive later through the observer registered at
     * construction.
     */
    override fun renderer(component: M) {
        getCurrentOrders()
    }

    override val childLifecycleOwner: LifecycleOwner
        get() = rootLifecycleOwner

    fun getCurrentOrders() {
        viewModel.getCurrentOrders()
    }

    companion object {
        private const val FIRST_POSITION = 0
    }

    /**
     * The getter re-casts on every access and rethrows a failed cast with a clearer message.
     */
    override val rootLifecycleOwner: LifecycleOwner
        get() = try {
            context as LifecycleOwner
        } catch (exception: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
        }
}
