/*
 * Shows an order's tracking map with a connection note over it, and drives both from one
 * connection-state stream. onViewCreated reads the order id, subscribes to the map view model's
 * states and starts loading the map; when the map is ready it is wrapped in OrderStatusMap and the
 * first location request goes out. handleMapConnectionState handles each state: it updates the
 * note, enables or disables the map, and tells the shared order-status view model whether the
 * bottom sheet is usable. Pausing cancels location requests, and resuming repeats work based on
 * the last state seen.
 */
package com.renretix.orderstatus.view.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import com.renretix.baseui.extensions.isNotVisible
import com.renretix.baseui.extensions.isVisible
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.observe
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.di.ext.getKoin
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.map.OrderStatusMap
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.databinding.OrderStatusFragmentMapLayoutBinding
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.helper.OrderStatusConnectionState

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.ExperimentalCoroutinesApi

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@ExperimentalCoroutinesApi
internal class OrderStatusMapFragment : BindingFragment<OrderStatusFragmentMapLayoutBinding>() {

    /**
     * Stays 0 when the arguments carry no id.
     */
    private var orderId: Long = EMPTY_ORDER_ID

    /**
     * Null until onMapReady runs, so calls go through ?. and states that arrive earlier draw
     * nothing on the map.
     */
    private var orderStatusMap: OrderStatusMap? = null

    /**
     * Obtained with getSharedViewModel, so bottom-sheet and refresh calls reach the instance the
     * rest of the screen shares.
     */
    private val orderStatusViewModel: OrderStatusViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<OrderStatusViewModel>() }
    private val orderStatusMapViewModel: OrderStatusMapViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val viewAnimationHandler: ViewAnimationHandler by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * Records the last handled state so handleStateInForeground can decide what to redo after a
     * resume.
     */
    private var currentMapState: OrderStatusConnectionState = OrderStatusConnectionState.InitOrderStatusMap

    override fun getResourceId() = R.layout.order_status_fragment_map_layout

    companion object {

        private const val ARG_ORDER_ID = "arg_order_id"
        private const val EMPTY_ORDER_ID = 0L

        /**
         * Puts the order id in the arguments so it survives fragment recreation.
         */
        fun newInstance(orderId: Long): OrderStatusMapFragment {
            return OrderStatusMapFragment().apply {
                arguments = Bundle().apply { putLong(ARG_ORDER_ID, orderId) }
            }
        }
    }

    /**
     * Set only in onMapReady; on a first launch onResume runs before the map loads, so no
     * foreground handling happens then.
     */
    private var isMapLoaded = false

    override fun onDestroy() {

        // Cancels again here as well as in onPause, so nothing stays in flight after the fragment
        // is destroyed.
        orderStatusMapViewModel.cancelOrderLocationRequest()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The map view needs each host lifecycle event forwarded to it; these overrides pass them
        // on.
        binding.mapOrderStatus.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding.mapOrderStatus.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapOrderStatus.onPause()
        // Stops location updates while in the background; onResume restarts them through
        // handleStateInForeground.
        orderStatusMapViewModel.cancelOrderLocationRequest()
    }

    override fun onResume() {
        super.onResume()
        binding.mapOrderStatus.onResume()
        if (isMapLoaded) {
            handleStateInForeground()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapOrderStatus.onSaveInstanceState(outState)
    }

    /**
     * Slides out the connection note if it is visible and re-enables the map
     */
    private fun handleConnectionNoteVisibility() {
        // The visibility check keeps repeated ShowMapContent states from replaying the slide-out
        // animation.
        if (binding.clConnectionNote.isVisible()) {
            binding.clConnectionNote.clearAnimation()
            viewAnimationHandler.slideOutToBottom(binding.clConnectionNote)
            orderStatusMap?.setEnable(true)
        }
    }

    internal fun handleMapConnectionState(orderStatusConnectionState: OrderStatusConnectionState) {
        // Stored for every state, including RetryRequestFromNote. Resuming while a retry is
        // pending therefore does nothing until a new state arrives.
        currentMapState = orderStatusConnectionState

        when (orderStatusConnectionState) {
            is OrderStatusConnectionState.ShowLookForConnectionNote -> {
                // Slides the note in only once; later look-for-connection states while it is
                // showing change nothing.
                if (binding.clConnectionNote.isNotVisible()) {
                    binding.clConnectionNote.setBackgroundResource(R.drawable.order_status_rounded_background_info)
                    binding.tvConnectionMessage.text = orderStatusConnectionState.connectionMessage
                    binding.pgOrderStatusConnection.setVisible()
                    binding.tvConnectionRetry.setInvisible()
                    binding.clConnectionNote.clearAnimation()
                    binding.clConnectionNote.setVisible()
                    viewAnimationHandler.slideInFromBottom(binding.clConnectionNote)
                }
            }
            is OrderStatusConnectionState.ShowNoConnectionNote -> {
                // Unlike the looking state, this shows the note at once without sliding it in. It
                // also locks the bottom sheet and the map until ShowMapContent re-enables them.
                binding.tvConnectionMessage.text = orderStatusConnectionState.connectionMessage
                binding.pgOrderStatusConnection.setGone()
                binding.pgOrderStatusRetry.setInvisible()

                binding.tvConnectionRetry.apply {
                    text = SpannableString(getString(R.string.order_status_retry)).apply {
                        // The underline spans the whole retry text, from index 0 to its length.
                        setSpan(UnderlineSpan(), 0, this.length, 0)
                    }
                    setVisible()
                }

                binding.clConnectionNote.apply {
                    setBackgroundResource(R.drawable.order_status_rounded_background_error)
                    clearAnimation()
                    setVisible()
                }

                orderStatusViewModel.enableBottomSheetComponents(false)
                orderStatusMap?.setEnable(false)
            }
            is OrderStatusConnectionState.RetryRequestFromNote -> {
                // The retry spinner takes the place of the link while the location and order
                // status are fetched again.
                binding.pgOrderStatusRetry.setVisible()
                binding.tvConnectionRetry.setInvisible()

                orderStatusMapViewModel.requestOrderLocation()
                orderStatusMapViewModel.trackClickRetryButton()
                orderStatusViewModel.refreshOrderStatus()
            }
            is OrderStatusConnectionState.ShowMapContent -> {
                handleConnectionNoteVisibility()
                // Waypoints and couriers are dropped if the map is not ready yet.
                orderStatusMap?.drawWayPoints(orderStatusConnectionState.wayPoints)
                orderStatusMap?.animateCouriers(orderStatusConnectionState.couriers)
                orderStatusViewModel.enableBottomSheetComponents(true)
            }
            is OrderStatusConnectionState.InitOrderTrackingFailed -> {
                orderStatusViewModel.handleOrderStatusFailureState(orderStatusConnectionState.errorMessage)
            }
        }
    }

    private fun handleStateInForeground() {
        // Example: the app is paused while the no-connection note is showing, then resumed; this
        // branch then triggers a retry. Paused during ShowMapContent, it only asks for the
        // location again.
        when (val state = currentMapState) {
            is OrderStatusConnectionState.ShowNoConnectionNote -> handleMapConnectionState(OrderStatusConnectionState.RetryRequestFromNote)
            is OrderStatusConnectionState.ShowMapContent -> orderStatusMapViewModel.requestOrderLocation()
            else -> return
        }
    }

    /**
     * Passed to OrderStatusMap as its ready callback, which then reveals the sheet content.
     */
    internal fun notifyMapIsReady() {
        orderStatusViewModel.showSheetContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribed before the map loads, so states can arrive while orderStatusMap is still
        // null.
        observe(orderStatusMapViewModel.mapConnectionState, ::handleMapConnectionState)
        orderId = arguments?.getLong(ARG_ORDER_ID) ?: EMPTY_ORDER_ID
        orderStatusMapViewModel.setOrderId(orderId)
        // The map view's onCreate must run before getMapAsync.
        binding.mapOrderStatus.onCreate(savedInstanceState)
        binding.mapOrderStatus.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: PeyaMap) {
                orderStatusMap = OrderStatusMap(map)
                orderStatusMap?.setNotifyMapReady { notifyMapIsReady() }
                isMapLoaded = true
                // The first location request is sent only once a map exists to draw on.
                orderStatusMapViewModel.requestOrderLocation()
            }
        })

        binding.tvConnectionRetry.setOnClickListener {
            // Tapping retry reuses the same state handler, so currentMapState becomes
            // RetryRequestFromNote.
            handleMapConnectionState(OrderStatusConnectionState.RetryRequestFromNote)
        }

        binding.viewModel = orderStatusMapViewModel
    }
}
