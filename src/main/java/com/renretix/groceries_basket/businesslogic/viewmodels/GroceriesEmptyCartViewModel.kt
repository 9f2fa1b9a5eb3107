/*
 * Drives the empty-cart screen: loadData finds the current location, builds a basket refresh
 * request and posts the refreshed basket to observers of viewInteraction as a LoadData state.
 * trackCartLoaded fetches cart items from the tracking source and passes them to the backend event
 * tracker. Both run their work through launchWork with the injected dispatcher type, so results
 * arrive asynchronously after the call returns.
 */
package com.renretix.groceries_basket.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchWork
import com.renretix.groceries_basket.businesslogic.tracking.CartTrackingSource
import com.renretix.groceries_basket.businesslogic.usecases.BasketRefreshUseCase
import com.renretix.groceries_basket.businesslogic.usecases.GetCurrentLocationUseCase
import com.renretix.groceries_basket.businesslogic.usecases.TrackBackendGeneratedEventUseCase
import com.renretix.groceries_basket.view.activities.GroceriesEmptyCartActivity
import com.renretix.models.models.location.Coordinates
import com.renretix.groceries_basket.businesslogic.usecases.BasketRefreshRequest as BasketRequest

internal class GroceriesEmptyCartViewModel internal constructor(
    private val dispatcherType: DispatcherType,
    private val getInitialData: BasketRefreshUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val trackBackendGeneratedEvent: TrackBackendGeneratedEventUseCase,
    private val emptyCartTrackingManager: CartTrackingSource,
) : ViewModel() {
    private val _onViewInteraction: MutableLiveData<GroceriesEmptyCartActivity.CartState> =
        MutableLiveData()
    /**
     * Read-only view of the mutable state, so only this ViewModel can post new states.
     */
    val viewInteraction: LiveData<GroceriesEmptyCartActivity.CartState> get() = _onViewInteraction

    fun loadData(cartId: String?, origin: String?) {
        // A null cartId starts no work and posts no state.
        cartId?.let { safeCartGuid ->
            launchWork(
                dispatcherType = dispatcherType,
            ) {
                // Falls back to a zero location when the current one cannot be obtained
                val currentLocation = try {
                    getCurrentLocation.getCurrentLocation()
                } catch (e: IllegalStateException) {
                    this@GroceriesEmptyCartViewModel::class.simpleName
                    e.message
                    Coordinates(0.0, 0.0)
                }
                val basketRequest = BasketRequest(
                    cartGuid = safeCartGuid,
                    latitude = currentLocation.latitude.toString(),
                    longitude = currentLocation.longitude.toString(),
                    origin = origin,
                )
                // A null refresh result posts nothing, so observers keep whatever state they last
                // received.
                getInitialData.refreshBasket(basketRequest)?.let {
                    // postValue is used because this block may run off the main thread.
                    _onViewInteraction.postValue(
                        GroceriesEmptyCartActivity.CartState.LoadData(data = it)
                    )
                }
            }
        }
    }

    internal fun trackCartLoaded(
        businessType: String?,
        origin: String?,
    ) {
        launchWork(dispatcherType = dispatcherType) {
            emptyCartTrackingManager.getCartItems(cartGuid = "", businessType = businessType, origin = origin)
                ?.let { products ->
                    trackBackendGeneratedEvent.track(products = products)
                }
        }
    }
}
