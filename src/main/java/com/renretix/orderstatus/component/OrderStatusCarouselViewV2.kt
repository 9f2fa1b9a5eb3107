/*
 * Shows a horizontal carousel of current orders, driven by view states from an injected orders
 * view model. Each render asks the view model to load orders. The observer registered at
 * construction then handles three states. A loading state starts the shimmer placeholder. A
 * non-empty order list fills the adapter, swaps the shimmer for the content and fades it in. An
 * empty list or an error hides the whole view. The lifecycle owner used by the component framework
 * is the constructor's context, so that context must implement LifecycleOwner.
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
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.ui.view.DataBindingView
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutV2Binding
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.adapter.orderscarousel.fenix.OrdersCarouselAdapter
import org.koin.core.component.inject

class OrderStatusCarouselViewV2<M : Component> @JvmOverloads constructor(
    container: ViewGroup,
    attachToRoot: Boolean = true,
    private val context: Context
) : DataBindingView<M, OrderStatusOrdersCarouselLayoutV2Binding>(
    container,
    R.layout.order_status_orders_carousel_layout_v2,
    attachToRoot = attachToRoot
), ComponentViewModelAccessor {

    companion object {
        private const val FIRST_POSITION = 0
    }

    private val ordersCarouselAdapter by inject<OrdersCarouselAdapter>()
    /**
     * Hook run when a load returns no orders; it starts as a no-op.
     */
    private var onRequestUpdate: () -> Unit = {}
    private val viewModel by inject<OrdersCarouselViewModel>()
    private val viewAnimationHandler by inject<ViewAnimationHandler>()
    private val eventViewModel by componentViewModel<ComponentEventViewModel>()

    /**
     * Observation is set up at construction, before any render triggers a load, so the first
     * emitted state is handled.
     */
    init {
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.orderStatusViewState.viewObserve { viewState ->
            when (viewState) {
                is OrderStatusViewState.LoadCurrentOrders -> {
                    // An empty list hides the root as well as the container, so the carousel takes
                    // no space on the screen.
                    if (viewState.orders.isNotEmpty()) {
                        // The adapter is filled before being attached, so the first layout pass
                        // already has the order items.
                        ordersCarouselAdapter.init(viewState.orders)
                        viewDataBinding.rvOrdersCarousel.apply {
                            adapter = ordersCarouselAdapter
                            // Resets the scroll on each reload so a previous offset is not kept.
                            scrollToPosition(FIRST_POSITION)
                        }
                        viewDataBinding.container.setVisible()
                        viewDataBinding.shimmerViewLoading.setVisible(false)
                        // If the cast or the stop call throws, the exception is caught and the
                        // content still fades in below.
                        try {
                            (viewDataBinding.shimmerViewLoading as ShimmerFrameLayout).stopShimmerAnimation()
                        } catch (e: Exception) {
                            e.toString()
                        }
                        viewAnimationHandler.fadeIn(viewDataBinding.container)
                    } else {
                        viewDataBinding.container.setGone()
                        viewDataBinding.root.setGone()
                        onRequestUpdate()
                    }
                }
                is OrderStatusViewState.HandleOrderCarouselError -> {
                    // Errors hide the view the same way an empty list does, but do not run the
                    // update hook.
                    viewDataBinding.container.setGone()
                    viewDataBinding.root.setGone()
                    try {
                        (viewDataBinding.shimmerViewLoading as ShimmerFrameLayout).stopShimmerAnimation()
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
                is OrderStatusViewState.ShowLoadingCardsOrderStatusView -> {
                    showLoadingView()
                }
                else -> Unit
            }
        }
    }

    /**
     * The shimmer is made visible only if starting its animation did not throw.
     */
    private fun showLoadingView() {
        viewDataBinding.shimmerViewLoading.let { view ->
            (view as ShimmerFrameLayout).run {
                try {
                    startShimmerAnimation()
                    this.setVisible()
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    fun getCurrentOrders() {
        viewModel.getCurrentOrders()
    }

    /**
     * Any ClassCastException from the cast is rethrown with a message explaining that the context
     * must be a LifecycleOwner.
     */
    override val rootLifecycleOwner: LifecycleOwner
        get() {
            return try {
                context as LifecycleOwner
            } catch (e: ClassCastException) {
                throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
            }
        }

    /**
     * Child observers share the root owner, so both follow the lifecycle of the context.
     */
    override val childLifecycleOwner: LifecycleOwner
        get() = rootLifecycleOwner

    /**
     * The component's content is not read; each render only starts a fresh order load.
     */
    override fun renderer(component: M) {
        this.getCurrentOrders()
    }
}
