/*
 * Hosts the current-orders carousel as an Android view. Construction inflates the data-bound
 * layout and pulls the adapter dependency and the view model from Hilt entry points. It then asks
 * the view model to check online help and load orders. Results only reach the screen after the
 * host calls setObservers, which routes each view state to the loading shimmer, the list or hiding
 * the card, and feeds the online-help flag into the Compose title. The optional eventHandler is
 * shared by the adapter, the title's click handler and the tracking calls.
 */
package com.renretix.orderstatus.component.alchemistone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.renretix.alchemist_one.businesslogic.entities.EventPayload
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.baseui.components.views.ShimmerFrameLayout
import com.renretix.baseui.extensions.gone
import com.renretix.baseui.extensions.visible
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModelImpl
import com.renretix.orderstatus.utils.helper.OrderCarouselState
import com.renretix.orderstatus.view.adapter.orderscarousel.fenix.OrdersCarouselAdapter
import dagger.hilt.EntryPoints
import databinding.OrdersCarouselLayoutBinding
import di.OrdersComponent
import di.OrdersViewModelComponent
import com.renretix.orderstatus.R
import tracking.LocationInfoHandler
import tracking.ScreenEvent

/**
 * View that loads and shows the carousel of current orders.
 */
class OrderStatusCarouselViewV2A1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val eventHandler: EventHandler? = null,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so its root is the layout content placed inside this
     * view; hiding that root leaves this FrameLayout itself in place.
     */
    private val viewDataBinding: OrdersCarouselLayoutBinding

    private val ordersCarouselAdapter: OrdersCarouselAdapter
    private val viewModel: OrdersCarouselViewModel

    /**
     * Invoked when a successful load returns an empty list; it starts as a no-op.
     */
    private var onRequestUpdate: () -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)

        viewDataBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.order_status_orders_carousel_layout_v2, this, true
            )

        val baseComponent = EntryPoints.get(context.applicationContext, OrdersComponent::class.java)
        ordersCarouselAdapter = OrdersCarouselAdapter(baseComponent.ordersCarouselDependency(), eventHandler)

        viewModel =
            EntryPoints.get(context.applicationContext, OrdersViewModelComponent::class.java).ordersCarouselViewModel()


        // 16px margin scaled to the screen width, relative to a 360 wide screen
        val columnWidth = context.resources.displayMetrics.widthPixels * 16 / 360
        // The arithmetic is integer and multiplies before dividing: a 1080px wide display gives
        // 1080 * 16 / 360 = 48px on each side, and any remainder is dropped.
        viewDataBinding.ordersCarousel.apply {
            setPadding(columnWidth,0,columnWidth,0)
            addItemDecoration(CarouselItemDecoration(this@OrderStatusCarouselViewV2A1.context))

        }

        (viewModel as OrdersCarouselViewModelImpl).checkOnlineHelpEnabled()
        // Loading begins during construction, before setObservers attaches anything, so the
        // earliest states are only seen if the observed stream hands its latest value to a new
        // observer.
        getCurrentOrders()
    }

    private fun getCurrentOrders() {
        viewModel.loadCurrentOrders()
    }

    /**
     * Used for errors: stops the shimmer and collapses both the container and the inflated root.
     */
    private fun hideCarousel() {
        setLoading(false)
        viewDataBinding.container.gone()
        viewDataBinding.root.gone()
    }

    private fun updateComposeTitle(showOnlineLink: Boolean) {
        setComposeTitle(showOnlineLink)
    }

    private fun showOrders(orders: List<OrdersCarouselItem>) {
        setLoading(false)

        // A non-empty list is submitted before the adapter is attached, and the carousel is reset
        // to the first item. An empty list hides the card the same way as an error and then fires
        // onRequestUpdate.
        if (orders.isNotEmpty()) {
            ordersCarouselAdapter.submitList(orders)
            viewDataBinding.ordersCarousel.apply {
                adapter = ordersCarouselAdapter
                scrollToPosition(FIRST_POSITION)
            }
            viewDataBinding.container.visible()
        } else {
            viewDataBinding.container.gone()
            viewDataBinding.root.gone()
            onRequestUpdate.invoke()
        }
    }

    private fun showLoading() {
        setLoading(true)
        viewDataBinding.container.visible()
    }
    /**
     * Any exception from starting or stopping the shimmer is caught and discarded, and the
     * shimmer's visibility is still set to match isLoading afterwards.
     */
    fun setLoading(isLoading: Boolean) {
        val shimmerView: ShimmerFrameLayout = viewDataBinding.includeLoading.shimmerLayout
        try {
            if (isLoading) {
                shimmerView.start()
            } else {
                shimmerView.stop()
            }
        } catch (e: Exception) {
            e.toString()
        }

        shimmerView.visible(isLoading)
    }

    private fun setComposeTitle(showOnlineLink: Boolean) {
        viewDataBinding.composeViewTitle.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed; each
            // call to setContent replaces the previous title content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenixTheme {
                    BlueCardTitle(
                        showOnlineLink,
                    ) {
                        // Without an eventHandler the click does nothing. With one, a clicked
                        // tracking event is sent first and then a navigate event carrying the
                        // online-help target.
                        eventHandler?.let {
                            LocationInfoHandler.trackEvent(
                                eventHandler,
                                ScreenEvent("online_help.clicked", "CLICKED", mapOf("screenType" to "home_screen")),
                                EventTrigger.CLICKED
                            )
                            eventHandler.handleEvent(
                                eventPayload = EventPayload(events = listOf(
                                    BEActionComponentEvent(
                                        eventName = "navigate",
                                        parameters = mapOf("targetUrl" to "exampleapp://onlinehelp?page_id=ordersList&origin=home"),
                                        "CLICKED",
                                        null
                                    )
                                )), eventType = EventTrigger.CLICKED
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call adds another pair of observers, so the host should call this once. Success shows
     * the orders, Error hides the card, and any other state shows the shimmer.
     */
    fun setObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.viewState.observe(lifecycleOwner) { viewState ->
            when (viewState) {
                is OrderCarouselState.Success -> showOrders(viewState.orders)
                is OrderCarouselState.Error -> hideCarousel()
                else -> showLoading()
            }
        }
        // Every emission rebuilds the title, and a shown tracking event is sent each time the
        // value is true.
        viewModel.showOnlineHelpLink.observe(lifecycleOwner) { showOnlineLink ->
            if (showOnlineLink) {
                LocationInfoHandler.trackEvent(
                    eventHandler,
                    ScreenEvent("online_help.shown", "SHOWN", mapOf("screenType" to "home_screen")),
                    EventTrigger.SHOWN
                )
            }
            updateComposeTitle(showOnlineLink)
        }
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}
