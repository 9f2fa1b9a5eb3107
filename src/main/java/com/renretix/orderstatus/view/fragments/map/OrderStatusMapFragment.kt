/*
 * Shows the order-tracking map screen. It creates the map view and passes lifecycle calls to it,
 * and it draws the route waypoints, the rider's position and route, background animations, overlay
 * components and alerts. State arrives from two view models. The activity-scoped one supplies
 * bottom sheet height, animation, components and alerts; the fragment-scoped one supplies route
 * and rider connection state and marker removal. Both are subscribed in observe() and passed to
 * handler methods. The map handler exists only after the map reports ready, so map calls made
 * earlier do nothing. While AppInitializer is enabled and initializing, the lifecycle overrides
 * only call super.
 */
package com.renretix.orderstatus.view.fragments.map

import a6.q0_2
import analytics.Analytics
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import coil3.ImageLoader
import com.renretix.commons.location.maps.MapReadyCallback
import com.renretix.fenix.R
import com.renretix.location.view.maps.MapController
import com.renretix.orderstatus.businesslogic.entities.OrderStatusEvent
import com.renretix.orderstatus.businesslogic.handlers.map.OrderStatusMapHandler
import com.renretix.orderstatus.businesslogic.handlers.map.OrderStatusMapHandlerImpl
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModelV2
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.businesslogic.viewmodels.v2.ShowAlertState
import com.renretix.orderstatus.services.dtos.WayPoint
import com.renretix.orderstatus.utils.compose.setComposeContent
import com.renretix.orderstatus.utils.enums.WayPointType
import com.renretix.orderstatus.utils.helper.MarkerIconLoader
import com.renretix.orderstatus.utils.helper.OrderStatusConnectionState
import com.renretix.orderstatus.utils.helper.ScreenHelper
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import databinding.OrderStatusFragmentMapLayoutBinding
import extensions.hide
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.WindowInsetsListener
import observers.StateObserver
import resources.Layouts
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import utils.StringUtils

class OrderStatusMapFragment : Hilt_OrderStatusMapFragment<OrderStatusFragmentMapLayoutBinding>() {

    /**
     * Shared with the host activity's scope; besides feeding the observers, it is told when the
     * map becomes ready.
     */
    private val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    /**
     * Scoped to this fragment; holds the order id and controls location requests and tracking
     * updates.
     */
    private val orderStatusMapViewModel: OrderStatusMapViewModelV2 by viewModels()

    /**
     * Stays null until onMapReady runs while the fragment is added; every use goes through ?., so
     * earlier calls are dropped.
     */
    private var orderStatusMap: OrderStatusMapHandler? = null
    /**
     * Assigned in onViewCreated by casting the host activity, so hosting this fragment in any
     * other activity throws there.
     */
    private lateinit var currentActivity: OrderStatusActivity
    /**
     * Used only as the orderId property of the animation analytics event.
     */
    private var orderId: Long = DEFAULT_ORDER_ID
    private lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewAnimationHandler: ViewAnimationHandler

    @Inject
    lateinit var orderStatusTrackingHandler: OrderStatusTrackingHandler

    override fun getLayoutId(): Int {
        return Layouts.order_status_fragment_map_layout
    }

    /**
     * Top and bottom parts are handled independently: a null result or a null part leaves that
     * area as it was rather than hiding it. The animation is started before the new content is
     * set.
     */
    private fun handleComponentEvaluationResult(orderTrackingMapSheet: OrderStatusEvent.ComponentsEvaluationResult?) {
        orderTrackingMapSheet?.topComponents?.let {
            if (it.animate) viewAnimationHandler.animate(binding.topMapComponents)
            binding.topMapComponents.setComposeContent(
                it.components,
                it.body,
                currentActivity
            )
            binding.topComponentsContainer.show()
        }
        orderTrackingMapSheet?.bottomComponents?.let {
            if (it.animate) viewAnimationHandler.animate(binding.bottomMapComponents)
            binding.bottomMapComponents.setComposeContent(
                it.components,
                it.body,
                currentActivity
            )
            binding.bottomMapComponents.show()
        }
    }

    /**
     * The first value is the animation key and the second is whether to show it. An empty or null
     * key hides the container. A known key with true plays it and sends an analytics event. An
     * unknown key with true hides the container. Any key with false changes nothing.
     */
    private fun handleLottieAnimation(pair: Pair<String?, Boolean>) {
        if (!pair.first.isNullOrEmpty()) {
            if (pair.second) {
                getLottieAnimation(pair.first)?.let { animationResource ->
                    binding.lottieContainer.show()
                    binding.lottieContainer.setAnimation(animationResource)
                    // -1 repeats the animation indefinitely
                    binding.lottieContainer.repeatCount = -1
                    binding.lottieContainer.e()
                    // The formatted key is what the analytics event records, not the raw key.
                    val animation = StringUtils.format(pair.first)
                    val event = Analytics.createEvent(
                        "map_background_animation_shown",
                        "ORDER_TRACKING",
                        "orderId",
                        orderId.toString(),
                    )
                    event.addProperty(animation, "animation")
                    event.send(true)
                } ?: binding.lottieContainer.hide()
            }
        } else {
            binding.lottieContainer.hide()
        }
    }

    /**
     * Any key not listed yields null, which makes the caller hide the container.
     */
    private fun getLottieAnimation(type: String?) = when (type) {
        "orderTrackingRainMap" -> R.raw.order_tracking_rain_map
        "orderTrackingEternautaWeather" -> R.raw.order_tracking_eternauta_weather
        else -> null
    }

    private fun removeOriginMarker() {
        orderStatusMap?.removeOriginMarker()
    }

    private fun setOrderStatusMap(orderStatusMapHandler: OrderStatusMapHandler) {
        orderStatusMap = orderStatusMapHandler
    }

    /**
     * Bottom map padding in pixels, set in onViewCreated; it is handed to the handler only when
     * the handler is created.
     */
    private var bottomMapLogo: Int = 0
    /**
     * Tracking and updates are stopped before the handler and map view are destroyed, and super
     * runs last.
     */
    override fun onDestroy() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        orderStatusMapViewModel.stopUpdates()
        orderStatusMapViewModel.cancelOrderTracking()
        orderStatusMap?.destroy()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Tracking is cancelled on every pause; onResume requests the location again only if the
     * activity reports the map as loaded.
     */
    override fun onPause() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onPause()
            return
        }
        super.onPause()
        orderStatusMapViewModel.cancelOrderTracking()
        binding.mapView.onPause()
    }

    override fun onResume() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onResume()
            return
        }
        super.onResume()
        binding.mapView.onResume()
        if (currentActivity.isMapLoaded()) {
            orderStatusMapViewModel.requestOrderLocation()
        }
    }

    /**
     * The map view saves its state into the same bundle that mapView.onCreate receives in
     * onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * mapView.onCreate must run before getMapAsync. The padding must be computed before the
     * callback can read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        imageLoader = ImageLoader.Builder(requireContext()).build()
        currentActivity = activity as OrderStatusActivity
        currentActivity.recordInitTimestamp()
        q0_2.d_2.n(binding.root, WindowInsetsListener(5))
        observe()
        // Missing arguments fall back to DEFAULT_ORDER_ID.
        orderId = arguments?.getLong(ARG_ORDER_ID) ?: DEFAULT_ORDER_ID
        orderStatusMapViewModel.setOrderId(orderId)
        // Padding in dp reserved at the bottom of the map for its logo
        bottomMapLogo = if (ScreenHelper.isCompactScreen()) {
            // Example: at display density 2.0, 30dp becomes 60 px on compact screens and 40dp
            // becomes 80 px otherwise; toInt drops any fraction.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30F,
                requireContext().resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40F,
                requireContext().resources.displayMetrics
            )
        }.toInt()
        binding.mapView.onCreate(savedInstanceState)
        // The map listener, the location request and the view model's onMapReady run whether or
        // not the fragment is still added. Only the handler creation is guarded.
        binding.mapView.getMapAsync(object : MapReadyCallback {
            override fun onMapReady(map: MapController) {
                map.setMapListener(MapEventListener(this@OrderStatusMapFragment))
                // requireContext throws once the fragment is detached, so the handler is not built
                // in that case.
                if (isAdded) {
                    setOrderStatusMap(OrderStatusMapHandlerImpl(requireContext().applicationContext, map))
                    orderStatusMap?.setBottomPadding(bottomMapLogo)
                }
                orderStatusMapViewModel.requestOrderLocation()
                orderStatusV2ViewModel.onMapReady()
            }
        })
    }

    private fun observe() {
        StateObserver.observe(this, orderStatusMapViewModel.getMapConnectionState()) {
            handleMapConnectionState(it)
        }
        StateObserver.observe(this, orderStatusV2ViewModel.getBottomSheetState()) {
            updateBottomSheetHeight(it)
        }
        StateObserver.observe(this, orderStatusV2ViewModel.getMapAnimation()) {
            handleLottieAnimation(it)
        }
        StateObserver.observe(this, orderStatusV2ViewModel.getComponentsEvaluationResult()) {
            handleComponentEvaluationResult(it)
        }
        StateObserver.observe(this, orderStatusV2ViewModel.getShowAlertState()) {
            handleAlertView(it)
        }
        StateObserver.observe(this, orderStatusMapViewModel.getRemoveMarker()) {
            removeOriginMarker()
        }
    }

    /**
     * Only Success is handled; every other connection state leaves the map unchanged.
     */
    private fun handleMapConnectionState(mapConnectionState: OrderStatusConnectionState) {
        when (mapConnectionState) {
            is OrderStatusConnectionState.Success -> {
                // The launch is tied to the fragment's lifecycleScope, so drawing stops when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    val start = WayPoint(
                        type = WayPointType.START.value,
                        name = mapConnectionState.route.origin.name,
                        latitude = mapConnectionState.route.origin.latitude,
                        longitude = mapConnectionState.route.origin.longitude
                    )
                    val end = WayPoint(
                        type = WayPointType.END.value,
                        name = mapConnectionState.route.destination.name,
                        latitude = mapConnectionState.route.destination.latitude,
                        longitude = mapConnectionState.route.destination.longitude
                    )

                    val stacks = mapConnectionState.route.stacks.map { stack ->
                        WayPoint(
                            type = WayPointType.STACK.value,
                            name = stack.name,
                            latitude = stack.latitude,
                            longitude = stack.longitude
                        )
                    }

                    // Order is start, end, then stacks; with two stacks the list is START, END,
                    // STACK, STACK.
                    val waypoints = buildList {
                        add(start)
                        add(end)
                        addAll(stacks)
                    }

                    var fitBounds: Boolean

                    // Icons are loaded before the waypoints are drawn, and the rider icon before
                    // the rider is updated.
                    MarkerIconLoader.loadWayPointIcons(waypoints, requireContext(), imageLoader)

                    // Only fit the map to the waypoints when there is no rider to follow
                    fitBounds = mapConnectionState.rider == null

                    orderStatusMap?.drawWayPoints(waypoints, fitBounds)

                    // Without a rider, only the waypoints are drawn. With one, its marker is
                    // updated, and its route is drawn only when routeInfo is present.
                    mapConnectionState.rider?.let { rider ->
                        MarkerIconLoader.loadRiderIcon(rider, requireContext(), imageLoader)

                        orderStatusMap?.updateRider(rider)

                        rider.routeInfo?.let { info ->
                            orderStatusMap?.drawRiderRoute(info)
                        }
                    }
                }
            }
        }
    }

    /**
     * The subtraction and clamp are done in Int before dividing as Float. Examples: id 40 gives
     * 0.6, id 120 clamps to 0 and gives 0.0, id -10 clamps to 100 and gives 1.0.
     */
    private fun updateBottomSheetHeight(bottomSheetStateId: Int) {
        val heightPercentage = (100 - bottomSheetStateId).coerceIn(0, 100) / 100F
        binding.bottomSheetGuideline.setGuidelinePercent(heightPercentage)
    }

    /**
     * Showing replaces whatever compose content the bottom view held with the alert. Hiding also
     * hides bottom components set by handleComponentEvaluationResult.
     */
    private fun handleAlertView(showAlertState: ShowAlertState) {
        if (showAlertState.isVisible) {
            binding.bottomMapComponents.show()
            binding.bottomComponentsContainer.show()
            binding.bottomMapComponents.setContent { AlertContent(showAlertState) }
        } else {
            binding.bottomMapComponents.hide()
            binding.bottomComponentsContainer.hide()
        }
    }

    companion object {
        private const val DEFAULT_ORDER_ID: Long = 0L
        /**
         * Argument key read in onViewCreated for the order id.
         */
        private const val ARG_ORDER_ID: String = "arg_order_id"
        private const val ALERT_REFRESH_ID_PARAM: String = "refresh_id"
    }
}
