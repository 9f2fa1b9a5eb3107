/*
 * Drives a shop map: it loads the current address coordinates and a page of shops on the IO
 * dispatcher and publishes both through LiveData. It then renders marker bitmaps on the main
 * dispatcher for the view to draw. setup must run before fetchShops or any tracking handler,
 * because reading the lateinit businessType before it is set throws. When a marker is clicked,
 * that shop gets a selected bitmap, the previous selection is restored to its regular bitmap, and
 * the new shop is published as the selection. A failed fetch sets the map state to ERROR, and
 * camera zoom switches between MARKER and FEATURED.
 */
package com.renretix.shop_map.view.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.models.models.location.Coordinates
import com.renretix.shop_map.businesslogic.entities.Shop
import com.renretix.shop_map.businesslogic.managers.ShopMarkerBitmapManager
import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManager
import com.renretix.shop_map.businesslogic.usecases.GetMyCurrentCoordinates
import com.renretix.shop_map.businesslogic.usecases.GetShops
import com.renretix.shop_map.view.uimodels.ShopMarkerUI
import com.renretix.shop_map.view.uimodels.ShopUI
import com.renretix.shop_map.view.uimodels.toShopMarkerUI
import com.renretix.shop_map.view.uimodels.toShopUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@HiltViewModel
internal class ShopMapViewModel @Inject constructor(
    private val getMyCurrentCoordinates: GetMyCurrentCoordinates,
    private val getShops: GetShops,
    internal val shopMarkerBitmapManager: ShopMarkerBitmapManager,
    private val trackingManager: ShopMapTrackingManager,
    @Named("dispatcherMain") private val mainDispatcher: DispatcherType,
    @Named("dispatcherIO") private val ioDispatcher: DispatcherType
) : ViewModel() {

    /**
     * What the map shows: individual markers, the featured view, or an error after a failed fetch.
     */
    enum class MapState {
        FEATURED,
        MARKER,
        ERROR
    }

    /**
     * onCameraIdle compares against this with a strict greater-than, so a zoom of exactly 16 still
     * counts as FEATURED.
     */
    private val zoomThreshold = 16f
    private var maxQuantity = 250
    private var withDiscount = false
    private var showClosed = false
    private var isPickUp = false
    private lateinit var businessType: String

    private val internalCurrentAddressCoordinates = MutableLiveData<Coordinates>()
    val currentAddressCoordinates: LiveData<Coordinates> = internalCurrentAddressCoordinates

    private val internalMarkerGenerated = MutableLiveData<Pair<ShopMarkerUI, Bitmap>>()
    val markerGenerated = internalMarkerGenerated as LiveData<Pair<ShopMarkerUI, Bitmap>>

    private val internalSelectedMarkerGenerated = MutableLiveData<Pair<ShopMarkerUI, Bitmap>>()
    val selectedMarkerGenerated =
        internalSelectedMarkerGenerated as LiveData<Pair<ShopMarkerUI, Bitmap>>

    private val internalShopSelected: MutableLiveData<Shop> by lazy { MutableLiveData<Shop>() }
    /**
     * isPickUp is read each time a new shop is mapped, so the value from setup applies. An equal
     * shop posted again is suppressed.
     */
    val shopSelected =
        internalShopSelected.distinctUntilChanged().map { shop -> shop.toShopUI(isPickUp) }

    /**
     * Created on the first startTrace or stopTrace call, and both act on this same trace instance.
     */
    private val trace: PeyaTrace by lazy { PeyaPerformance.newTrace(TRACE_NAME) }

    private val internalShops = MutableLiveData<List<Shop>>()
    /**
     * Only a list that differs by equals from the previous one is mapped and re-emitted.
     */
    val shops =
        internalShops.distinctUntilChanged().map { shopsList -> shopsList.toShopUI(isPickUp) }

    /**
     * Starts in MARKER until the first onCameraIdle or a fetch error changes it.
     */
    private val internalMapState = MutableLiveData(MapState.MARKER)
    val mapState = internalMapState as LiveData<MapState>

    fun setup(businessType: String, isPickUp: Boolean, showClosed: Boolean, maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        this.isPickUp = isPickUp
        this.showClosed = showClosed
        this.businessType = businessType
    }

    /**
     * Each assignment replaces the previous pair, so an observer that is inactive during the loop
     * only receives the last shop's bitmap when it becomes active.
     */
    private fun generateMarkerBitmaps(shops: List<Shop>) {
        launchTaskViewModel(dispatcherType = mainDispatcher) {
            shops.toShopMarkerUI().forEach {
                internalMarkerGenerated.value = shopMarkerBitmapManager.getRegularBitmap(it)
            }
        }
    }

    fun fetchCurrentAddressLocation() {
        launchTaskViewModel(
            dispatcherType = ioDispatcher,
            onError = { internalMapState.postValue(MapState.ERROR) }
        ) {
            // postValue is used because this block runs on the IO dispatcher, not the main thread.
            internalCurrentAddressCoordinates.postValue(getMyCurrentCoordinates())
        }
    }

    fun fetchShops() {
        launchTaskViewModel(
            dispatcherType = ioDispatcher,
            onError = { internalMapState.postValue(MapState.ERROR) }
        ) {
            val shopPage = getShops(
                businessType = businessType,
                isPickUp = isPickUp,
                removeClosed = showClosed,
                withDiscount = withDiscount,
                maxQuantity = maxQuantity
            )
            // postValue applies later on the main thread, so internalShops.value may still hold
            // the old list here. Markers are therefore built from shopPage.shops directly.
            internalShops.postValue(shopPage.shops)
            generateMarkerBitmaps(shopPage.shops)
        }
    }

    /**
     * Returns null when no shops are loaded yet or when the id is not among them.
     */
    fun getShop(shopId: Long): ShopUI? {
        return internalShops.value
            .orEmpty()
            .firstOrNull { it.shopId == shopId }
            ?.toShopUI(isPickUp)
    }

    fun handleOnBackButton() {
        trackingManager.trackOnBack()
    }

    fun handleOnMapLoaded(screenName: String, origin: String, zoom: Float) {
        trackingManager.trackOnMapLoaded(
            screenName,
            businessType,
            origin,
            isPickUp,
            zoom,
            internalShops.value.orEmpty()
        )
    }

    fun handleOnShopClicked(shopId: Long, touchZone: String) {
        val shops = internalShops.value.orEmpty()
        // The tracked index is the shop's position in the current list, for example 2 for the
        // third shop. Unknown ids are not tracked.
        shops.firstOrNull { it.shopId == shopId }
            ?.let {
                trackingManager.trackOnShopClicked(
                    it,
                    shops.indexOf(it),
                    businessType,
                    touchZone
                )
            }
    }

    fun handleOnShopListLoaded() {
        trackingManager.trackOnShopListLoaded(
            internalShops.value.orEmpty(),
            isPickUp,
            businessType
        )
    }

    fun onCameraIdle(zoom: Float) {
        // For example, a zoom of 16.5 gives MARKER and a zoom of 15 gives FEATURED.
        internalMapState.value = if (zoom > zoomThreshold) MapState.MARKER else MapState.FEATURED
    }

    fun onRestaurantMarkerClicked(shopId: Long) {
        // Runs on the main dispatcher, so the direct value reads and writes below take effect
        // immediately.
        launchTaskViewModel(dispatcherType = mainDispatcher) {
            val shop = internalShops.value.orEmpty().firstOrNull { restaurant ->
                restaurant.shopId == shopId
            } ?: return@launchTaskViewModel

            // Clicking the shop that is already selected does nothing, which avoids redrawing its
            // selected bitmap and restoring it as regular.
            if (internalShopSelected.value == shop) return@launchTaskViewModel

            val markerSelected = shop.toShopMarkerUI()
            internalSelectedMarkerGenerated.value =
                shopMarkerBitmapManager.getSelectedBitmap(markerSelected)

            // Restore the regular marker of the previously selected shop
            val previousShopSelected = internalShopSelected.value
            // The previous shop is read before internalShopSelected is overwritten below.
            // Otherwise its marker would stay drawn as selected.
            previousShopSelected?.let {
                internalMarkerGenerated.value =
                    shopMarkerBitmapManager.getRegularBitmap(it.toShopMarkerUI())
            }

            // Set last, so shopSelected only emits after both marker bitmaps have been published.
            internalShopSelected.value = shop
        }
    }

    companion object {
        private const val TRACE_NAME = "ShopMapTrace"
    }

    fun startTrace() {
        trace.start()
    }

    fun stopTrace() {
        trace.stop()
    }
}
