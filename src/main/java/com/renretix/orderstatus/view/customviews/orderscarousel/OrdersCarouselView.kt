/*
 * Shows the current orders in a RecyclerView carousel, with a shimmer placeholder while they load.
 * Calling getCurrentOrders starts the shimmer and asks OrdersCarouselViewModel to load the orders.
 * The view observes the model's orderStatusViewState and, depending on the state, fills the
 * adapter and fades the carousel in, hides itself, or shows the placeholder. When the load returns
 * no orders, the view hides itself and runs the action set with setRequestUpdateAction.
 */
package com.renretix.orderstatus.view.customviews.orderscarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.baseui.components.mvvm.ViewModelInjector
import com.renretix.baseui.components.views.ShimmerFrameLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.adapter.orderscarousel.OrdersCarouselAdapter
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.get

class OrdersCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PeyaKoinComponent,
    ViewModelAccessor by ViewModelInjector(context) {
    private val ordersCarouselAdapter by lazy(NONE) { get<OrdersCarouselAdapter>() }
    /**
     * Taken from the lifecycleOwner supplied through ViewModelInjector; if that owner is not a
     * ViewModelStoreOwner, the first access throws, and since init reaches it through
     * initViewModel, the view then cannot be constructed.
     */
    private val viewModel: OrdersCarouselViewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) {
            (lifecycleOwner as ViewModelStoreOwner).getViewModel<OrdersCarouselViewModel>()
        } else {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }
    /**
     * Runs when an empty order list arrives, and does nothing until setRequestUpdateAction
     * replaces it.
     */
    private var onRequestUpdate: () -> Unit = {}

    private val viewAnimationHandler: ViewAnimationHandler by lazy(NONE) { get<ViewAnimationHandler>() }

    private lateinit var rvOrdersCarousel: RecyclerView

    private lateinit var shimmerViewLoading: ShimmerFrameLayout

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.order_status_orders_carousel_layout, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        setBackgroundColor(context.resources.getColor(R.color.transparent))
        // Both views are looked up after inflation and before initViewModel, because the observer
        // uses them.
        rvOrdersCarousel = findViewById(R.id.rv_orders_carousel)
        shimmerViewLoading = findViewById(R.id.shimmer_view_loading)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.orderStatusViewState.observe {
            // Every emitted state first makes the inner container visible, whichever branch
            // follows.
            findViewById<LinearLayout>(R.id.container).setVisible()
            when (it) {
                is OrderStatusViewState.LoadCurrentOrders ->
                    if (it.orders.isNotEmpty()) {
                        ordersCarouselAdapter.init(it.orders)
                        // The adapter is filled before it is attached, and the list is reset to
                        // the first item on each load.
                        rvOrdersCarousel.adapter = ordersCarouselAdapter
                        rvOrdersCarousel.scrollToPosition(FIRST_POSITION)
                        setVisible()
                        shimmerViewLoading.setVisible(false)
                        shimmerViewLoading.stopShimmerAnimation()
                        viewAnimationHandler.fadeIn(this)
                    } else {
                        setGone()
                        onRequestUpdate()
                    }
                is OrderStatusViewState.HandleOrderCarouselError -> {
                    // The shimmer animation is stopped here but its visibility is left as it was,
                    // since the whole view is gone.
                    setGone()
                    shimmerViewLoading.stopShimmerAnimation()
                }
                is OrderStatusViewState.ShowLoadingCardsOrderStatusView -> showLoadingView()
                else -> {}
            }
        }
    }

    private fun showLoadingView() {
        shimmerViewLoading.setVisible(true)
        shimmerViewLoading.startShimmerAnimation()
    }

    fun getCurrentOrders() {
        // The shimmer is shown before the request, so the placeholder stays visible until the
        // observer receives a result.
        showLoadingView()
        viewModel.getCurrentOrders()
    }

    fun setRequestUpdateAction(requestUpdate: () -> Unit) {
        this.onRequestUpdate = requestUpdate
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}
