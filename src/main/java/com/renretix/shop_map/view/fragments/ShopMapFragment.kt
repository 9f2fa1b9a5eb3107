/*
 * Shows shops on a map with a swipeable card list under it, and keeps the map, the markers and the
 * cards in step. Once the map is ready, the fragment asks for location permission. Only after a
 * grant does it wire the observers, buttons and list, fetch the current address and load shops.
 * Otherwise the activity is finished. After that, ShopMapViewModel drives it through LiveData, and
 * map taps and card snaps are sent back to the view model as marker clicks. The map view's
 * lifecycle calls are forwarded from the fragment's own callbacks.
 */
package com.renretix.shop_map.view.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.renretix.baseui.extensions.setGone
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.location.maps.OnMapReadyCallback
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.commons.location.maps.model.LatLngBounds
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.ext.inject
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shop_map.R
import com.renretix.models.models.location.Coordinates
import com.renretix.shop_map.databinding.FragmentShopMapBinding
import com.renretix.shop_map.utils.SnapOnScrollListener
import com.renretix.shop_map.view.adapter.ShopCardAdapter
import com.renretix.shop_map.view.decorator.ShopMapPeyaMapDecorator
import com.renretix.shop_map.view.dialog.ClosedShopDialogBuilder
import com.renretix.shop_map.view.dialog.ErrorDialogBuilder
import com.renretix.shop_map.view.extensions.attachSnapHelperWithListener
import com.renretix.shop_map.view.uimodels.ShopsPageUI
import com.renretix.shop_map.view.viewmodels.ShopMapViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ShopMapFragment : Hilt_ShopMapFragment(),
    ShopCardAdapter.Listener,
    SnapOnScrollListener.OnSnapPositionChangeListener {

    private lateinit var binding: FragmentShopMapBinding

    private val viewModel: ShopMapViewModel by viewModels()

    // Koin's inject is named with its type: the Hilt base's own inject() would answer a bare call.
    private val shopDetailFlows: ShopDetailFlows by inject<ShopDetailFlows>()

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    private val shopCardAdapter: ShopCardAdapter by lazy { ShopCardAdapter(imageUrlProvider) }

    /**
     * Maps shop id to the marker drawn for it. Marker clicks are matched back to a shop id here,
     * and a regenerated marker replaces the older one.
     */
    private val markersHolder = mutableMapOf<Long, Marker>()
    /**
     * The highlighted marker is kept apart from markersHolder, so a click on it finds no shop id
     * in onMarkerClicked and does nothing.
     */
    private var selectedMarker: Marker? = null

    /**
     * Arguments are read lazily, once, from the bundle built by newInstance. A missing string
     * becomes empty.
     */
    private val businessType: String by lazy { arguments?.getString(ARG_BUSINESS_TYPE).orEmpty() }
    private val origin: String by lazy { arguments?.getString(ARG_ORIGIN).orEmpty() }
    /**
     * The value is null only when arguments is null. If the bundle exists but lacks the key,
     * getBoolean yields false.
     */
    private val isPickUp: Boolean? by lazy { arguments?.getBoolean(ARG_IS_PICK_UP) }
    /**
     * The 250 fallback applies only when there is no bundle at all. A bundle without the key gives
     * getInt's default of 0.
     */
    private val maxQuantity: Int by lazy {
        arguments?.getInt(ARG_MAX_SHOPS_QUANTITY) ?: 250
    }
    private val showClosed: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_CLOSED) ?: false
    }

    private var map: ShopMapPeyaMapDecorator? = null
    private var currentAddressCoordinates: Coordinates? = null
    /**
     * Set on the first non-empty shops emission with a ready map, so the trace stop and load
     * analytics run once.
     */
    private var mapLoaded: Boolean = false
    /**
     * Bounds framing the user and the nearest shops. Once set, they are not recomputed, and
     * recentring on the user reuses them.
     */
    private var markersBounds: LatLngBounds? = null

    private val zoomDefault: Float = 17f

    private val closedShopDialogBuilder: ClosedShopDialogBuilder by lazy { ClosedShopDialogBuilder() }
    private val errorDialogBuilder: ErrorDialogBuilder by lazy { ErrorDialogBuilder() }

    /**
     * [com.renretix.commons.location.maps.model.Marker.getZIndex] default value is 0
     */
    private val selectedMarkerZIndex: Float = 1f

    private val alphaVisible: Float = 1f
    private var alphaGone: Float = 0f

    /**
     * Used as a count: only the first five shops from each emission shape the initial camera
     * bounds.
     */
    private val vendorsMaxIndex: Int = 5

    /**
     * Registered as a field so it exists before the fragment is started. The callback runs when
     * the user answers the permission dialog.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                // Either fine or coarse location is enough. Denying both finishes the activity.
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true || permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                    setUpObservers()
                    setUpButtons()
                    setUpRecyclerView()
                    viewModel.fetchCurrentAddressLocation()
                    // Observers and the location fetch are already set up by this point. An empty
                    // business type still finishes the activity, before any shops are requested.
                    businessType
                        .takeIf { it.isNotEmpty() } ?: run {
                            activity?.finish()
                            return@registerForActivityResult
                        }
                    // The loading row is shown before the view model is configured and the first
                    // fetch starts.
                    isPickUp?.let { pickUp ->
                        shopCardAdapter.showLoading()
                        viewModel.setup(businessType, pickUp, showClosed, maxQuantity)
                        viewModel.fetchShops()
                    } ?: activity?.finish()
                }

                else -> {
                    activity?.finish()
                }
            }
        }

    /**
     * Hides the my-location button while the current address lies inside the visible map region,
     * and shows it otherwise. Nothing happens until an address has been emitted.
     */
    private fun handleMyLocationButtonVisibility(mapDecorator: ShopMapPeyaMapDecorator) {
        viewModel.currentAddressCoordinates.value?.let { coordinates ->
            val containsHome = mapDecorator.areCoordinatesInVisibleRegion(coordinates)
            val (visibility, alpha) = if (containsHome) {
                View.GONE to alphaGone
            } else {
                View.VISIBLE to alphaVisible
            }
            // Prevent logic from running when it's not necessary
            if (binding.myLocationButton.visibility == visibility) return
            binding.myLocationButton.animate()
                .alpha(alpha)
                .withEndAction {
                    binding.myLocationButton.visibility = visibility
                }
                .start()
        }
    }

    /**
     * Runs whenever the camera stops. It reports the zoom to the view model and re-checks the
     * location button against the new visible region.
     */
    private fun onCameraIdle() {
        map?.let {
            viewModel.onCameraIdle(it.getCameraPosition().zoom())
            handleMyLocationButtonVisibility(it)
        }
    }

    private fun onMarkerClicked(marker: Marker) {
        // Linear search by marker id, since the map keys are shop ids rather than markers.
        val clickedMarkerKey = markersHolder.entries.firstOrNull { it.value.id == marker.id }
        clickedMarkerKey?.let {
            viewModel.onRestaurantMarkerClicked(it.key)
        }
    }

    /**
     * Builds a square of bounds centred on the user whose half-side is the farthest shop's
     * straight-line distance in degrees. For example, a user at (0, 0) with shops at (0.003,
     * 0.004) and (0.001, 0) gives a padding of hypot(0.003, 0.004) = 0.005, so the corners are
     * (±0.005, ±0.005). maxOf throws on an empty list; the shops observer returns on empty lists
     * before calling this.
     */
    private fun getUserCenteredBounds(
        mapDecorator: ShopMapPeyaMapDecorator,
        userCoordinates: Coordinates,
        vendorsCoordinates: List<Coordinates>,
    ): LatLngBounds {
        var paddingLatLng = vendorsCoordinates.maxOf {
            hypot(
                abs(userCoordinates.latitude - it.latitude),
                abs(userCoordinates.longitude - it.longitude),
            )
        }
        val topRight = Coordinates(
            latitude = userCoordinates.latitude + paddingLatLng,
            longitude = userCoordinates.longitude + paddingLatLng,
        )
        val bottomRight = Coordinates(
            latitude = userCoordinates.latitude - paddingLatLng,
            longitude = userCoordinates.longitude + paddingLatLng,
        )
        val topLeft = Coordinates(
            latitude = userCoordinates.latitude + paddingLatLng,
            longitude = userCoordinates.longitude - paddingLatLng,
        )
        val bottomLeft = Coordinates(
            latitude = userCoordinates.latitude - paddingLatLng,
            longitude = userCoordinates.longitude - paddingLatLng,
        )
        return mapDecorator.newLatLngBounds(listOf(topRight, bottomRight, topLeft, bottomLeft))
    }

    private fun requestLocationPermission() {
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    }

    /**
     * The button only asks for the address again. The camera moves in the
     * currentAddressCoordinates observer.
     */
    private fun setUpButtons() {
        binding.myLocationButton.setOnClickListener {
            viewModel.fetchCurrentAddressLocation()
        }
    }

    private fun setUpObservers() {
        viewModel.currentAddressCoordinates.observe(viewLifecycleOwner) { coordinates ->
            if (currentAddressCoordinates == null) {
                currentAddressCoordinates = coordinates
            }
            // After shop bounds exist, recentring animates back to that framing with 50dp padding.
            // Before then, it jumps straight to the address at zoom 17.
            markersBounds?.let {
                map?.moveCamera(
                    bounds = it,
                    padding = requireContext().resources.getDimensionPixelSize(R.dimen.dimen_50dp),
                    withAnimation = true
                )
            } ?: run {
                map?.moveCamera(
                    lat = coordinates.latitude,
                    lng = coordinates.longitude,
                    zoom = zoomDefault,
                    withAnimation = false
                )
            }
            context?.let {
                map?.setCurrentAddressMarker(it, coordinates.latitude, coordinates.longitude)
            }
        }

        viewModel.shops.observe(viewLifecycleOwner) { shops ->
            shopCardAdapter.addPage(ShopsPageUI(ShopsPageUI.State.FINISHED, shops))
            if (shops.isEmpty()) return@observe

            map?.let { mapDecorator ->
                if (markersBounds == null) {
                    currentAddressCoordinates?.let { currentCoordinates ->
                        val entireBounds = getUserCenteredBounds(
                            mapDecorator,
                            currentCoordinates,
                            shops.take(vendorsMaxIndex).map { Coordinates(it.latitude, it.longitude) }
                        )
                        mapDecorator.moveCamera(
                            bounds = entireBounds,
                            padding = requireContext().resources.getDimensionPixelSize(R.dimen.dimen_50dp),
                            withAnimation = false
                        )
                        markersBounds = entireBounds
                    }
                }
                if (!mapLoaded) {
                    mapLoaded = true
                    // Pairs with startTrace in onCreateView, so the trace covers the time from
                    // view creation to the first shops shown on the map.
                    viewModel.stopTrace()
                    viewModel.handleOnMapLoaded(
                        screenName = origin,
                        origin = origin,
                        zoom = mapDecorator.getCameraPosition().zoom(),
                    )
                    viewModel.handleOnShopListLoaded()
                }
            }
        }

        // Each generated bitmap replaces that shop's existing marker, which keeps one marker per
        // shop id.
        viewModel.markerGenerated.observe(viewLifecycleOwner) { (shopUI, bitmap) ->
            map?.let { mapDecorator ->
                markersHolder[shopUI.shopId]?.remove()
                markersHolder[shopUI.shopId] = mapDecorator.addMarker(
                    lat = shopUI.latitude,
                    lng = shopUI.longitude,
                    bitmap = bitmap,
                )
            }
        }

        // Only one highlighted marker exists at a time, and its z-index of 1 draws it above the
        // normal markers.
        viewModel.selectedMarkerGenerated.observe(viewLifecycleOwner) { (shopUI, bitmap) ->
            map?.let { mapDecorator ->
                selectedMarker?.remove()
                selectedMarker = mapDecorator.addMarker(
                    lat = shopUI.latitude,
                    lng = shopUI.longitude,
                    bitmap = bitmap,
                    zIndex = selectedMarkerZIndex,
                )
            }
        }

        // Keeps list and map together: the card list scrolls to the shop's position and the camera
        // pans to it at the current zoom.
        viewModel.shopSelected.observe(viewLifecycleOwner) { shop ->
            val position = shopCardAdapter.getPositionByShopId(shop.shopId)
            binding.shopsRecyclerView.smoothScrollToPosition(position)
            map?.let {
                it.moveCamera(
                    lat = shop.latitude,
                    lng = shop.longitude,
                    zoom = it.getCameraPosition().zoom(),
                    withAnimation = true
                )
            }
        }

        // Only ERROR is acted on. The dialog's back action finishes the activity, and the cards
        // and location button are hidden behind it.
        viewModel.mapState.observe(viewLifecycleOwner) { state ->
            if (state !== ShopMapViewModel.MapState.ERROR) return@observe
            errorDialogBuilder.build(
                context = requireContext(),
                onBackButton = { activity?.finish() }
            ).show()
            binding.shopsRecyclerView.setGone()
            binding.myLocationButton.setGone()
        }
    }

    private fun setUpRecyclerView() {
        binding.shopsRecyclerView.apply {
            adapter = shopCardAdapter.apply {
                setListener(this@ShopMapFragment)
            }
            // The pager snap shows one card at a time, and settling on a card calls
            // onSnapPositionChange once scrolling goes idle.
            attachSnapHelperWithListener(
                PagerSnapHelper(),
                this@ShopMapFragment,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The view model is told first, then the activity handles back.
            viewModel.handleOnBackButton()
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopMapBinding.inflate(inflater, container, false)
        binding.shopMap.apply {
            // The map view needs the saved state here. The later lifecycle overrides keep
            // forwarding pause, resume, save and destroy to it.
            onCreate(savedInstanceState)
            // Everything else depends on the map being ready, so the permission request starts
            // only here, after the decorator and its listeners exist.
            getMapAsync(object : OnMapReadyCallback { override fun onMapReady(it: PeyaMap) {
                map = ShopMapPeyaMapDecorator(it).apply {
                    setMyLocationEnabled(false)
                    setOnMarkerClickListener(this@ShopMapFragment::onMarkerClicked)
                    setOnCameraIdleListener(this@ShopMapFragment::onCameraIdle)

                    // Only the bottom edge of the map is padded, by 156dp.
                    setPadding(
                        0,
                        0,
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_156dp)
                    )
                }
                requestLocationPermission()
            } })
        }

        viewModel.startTrace()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * The map view is destroyed along with the fragment, after super.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.shopMap.onDestroy()
    }

    /**
     * Called by the adapter when the last card is reached, and only adds the loading row.
     */
    override fun onLastItem() {
        shopCardAdapter.showLoading()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.shopMap.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.shopMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.shopMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.shopMap.onSaveInstanceState(outState)
    }

    /**
     * The click is reported before any checks, even when getShop finds no shop. After that the
     * first matching state wins: open opens the detail, will-open-later shows a modal with the
     * opening hour, and closed shows a temporarily-closed modal. Continuing in either modal still
     * opens the detail, and a shop in none of these states gets no action.
     */
    override fun onShopClick(shopId: Long, longitude: Double, latitude: Double, touchZone: String) {
        viewModel.handleOnShopClicked(shopId, touchZone)

        // Shared by all three branches so the detail always gets the same shop id, business type
        // and pickup flag.
        fun openDetail() {
            shopDetailFlows.startShopDetail(
                requireContext(),
                shopId,
                businessType
            ) {
                withPickUp(isPickUp.toNotNullable())
            }
        }

        viewModel.getShop(shopId)?.let { clickedShop ->
            if (clickedShop.isOpen) {
                openDetail()
            } else if (clickedShop.willOpenLater) {
                val closedShopType = ClosedShopDialogBuilder.ClosedShopType.OpenAtTime(clickedShop.openHour)
                closedShopDialogBuilder.buildModal(
                    context = requireContext(),
                    type = closedShopType,
                    onContinue = {
                        openDetail()
                    },
                ).show()
            } else if (clickedShop.isClosed) {
                val closedShopType = ClosedShopDialogBuilder.ClosedShopType.TemporarilyClosed
                closedShopDialogBuilder.buildModal(
                    context = requireContext(),
                    type = closedShopType,
                    onContinue = {
                        openDetail()
                    }
                ).show()
            }
        }
    }

    /**
     * A snap counts as a marker click, so the view model selects the shop and updates the
     * highlighted marker for the card now in view. Positions with no id are ignored.
     */
    override fun onSnapPositionChange(position: Int) {
        val shopId = shopCardAdapter.getIdByPosition(position) ?: return
        viewModel.onRestaurantMarkerClicked(shopId.toLong())
    }

    companion object {
        private const val ARG_ORIGIN = "origin"
        private const val ARG_BUSINESS_TYPE = "business_type"
        private const val ARG_IS_PICK_UP = "is_pick_up"
        private const val ARG_MAX_SHOPS_QUANTITY = "max"
        private const val ARG_SHOW_CLOSED = "show_closed"

        /**
         * The only place these argument keys are written. The lazy properties above read them
         * back.
         */
        @JvmStatic
        fun newInstance(
            origin: String,
            businessType: String,
            isPickUp: Boolean,
            max: Int,
            showClosed: Boolean,
        ) = ShopMapFragment().apply {
            arguments = bundleOf(
                ARG_ORIGIN to origin,
                ARG_BUSINESS_TYPE to businessType,
                ARG_IS_PICK_UP to isPickUp,
                ARG_MAX_SHOPS_QUANTITY to max,
                ARG_SHOW_CLOSED to showClosed,
            )
        }
    }
}
