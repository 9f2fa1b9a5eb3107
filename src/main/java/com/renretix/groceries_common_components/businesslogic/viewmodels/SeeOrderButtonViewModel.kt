/*
 * Keeps a see-order button's display state in step with the fetched cart, and turns a click into a
 * tracking event followed by navigation state for the cart screen. init must run first: the
 * initial data it stores is read by both the refresh path and the click path. Each refresh fetches
 * the cart through the repository on the given dispatcher. A click tracks, sets Loading, then
 * looks up the cart guid for the shop. The UI observes both states through two LiveData fields.
 */
package com.renretix.groceries_common_components.businesslogic.viewmodels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cartresults.isSuccess

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_common_components.businesslogic.tracking.SeeOrderButtonTrackingManager
import com.renretix.groceries_common_components.businesslogic.usecases.GetCartEventBus

import seeordermanagers.SeeOrderInformationManager
import seeordermodels.SeeOrderButtonState
import seeordermodels.SeeOrderInitialData

class SeeOrderButtonViewModel(
    private val dispatcherType: DispatcherType,
    private val seeOrderInformationManager: SeeOrderInformationManager,
    private val groceriesCartsRepository: GroceriesCartsRepository,
    private val getCartEventBus: GetCartEventBus,
    private val seeOrderButtonTrackingManager: SeeOrderButtonTrackingManager
) : ViewModel() {

    /**
     * On a click this becomes Loading, then NavigateToCart once a guid is found, or Failed if the
     * click coroutine throws.
     */
    private val _cartNavigationState = MutableLiveData<CartNavigationState>()
    val cartNavigationState: MutableLiveData<CartNavigationState>
        get() = _cartNavigationState

    private var _buttonSeeOrderInformation = MutableLiveData<SeeOrderButtonState>()
    val buttonSeeOrderInformation: MutableLiveData<SeeOrderButtonState>
        get() = _buttonSeeOrderInformation
    /**
     * Null until init runs; while null, clicks return early and refreshes fall back to the default
     * button state.
     */
    private var initialData: SeeOrderInitialData? = null

    fun init(initialData: SeeOrderInitialData?) {
        this.initialData = initialData
        // Refresh the button every time the cart event bus emits
        launchCoroutine(this, dispatcherType = dispatcherType) {
            getCartEventBus()
                .collect {
                    showSeeCartButton()
                }
        }
        // Gives the button a state straight away instead of waiting for the first bus emission.
        showSeeCartButton()
    }

    fun onButtonClicked() {
        val safeInitialData = initialData ?: return
        launchCoroutine(
            scope = this,
            dispatcherType = dispatcherType,
            onError = { onCartError(it) }
        ) {
            val shopId = safeInitialData.shopId
            val screenType = safeInitialData.screenType
            val screenName = safeInitialData.screenName
            // Tracking runs before Loading is set, so if it throws, onError sets Failed and
            // navigation is never attempted.
            sendTrackingButtonClicked(shopId, screenType, screenName)
            _cartNavigationState.m(CartNavigationState.Loading)
            // If no guid is found, nothing further is set here and the state stays Loading.
            navigateToCart()
        }
    }


    @SuppressLint("NullSafeMutableLiveData")
    fun showSeeCartButton() {
        launchCoroutine(
            this,
            dispatcherType = dispatcherType,
        ) {
            val result = groceriesCartsRepository.getCart()
            if (result.isSuccess()) {
                // The cast assumes isSuccess() holds only for CartResult.Success; any other type
                // would throw here.
                val cartFetched = (result as CartResult.Success).cart
                // A local copy lets the null check smart-cast, which the mutable field cannot.
                val initialData = initialData
                // Only show the cart details when the cart belongs to the current shop
                if (initialData != null && cartFetched.shopId == initialData.shopId) {
                    _buttonSeeOrderInformation.m(
                        seeOrderInformationManager.getSeeOrderInformation(
                            cartFetched
                        )
                    )
                } else {
                    _buttonSeeOrderInformation.m(SeeOrderButtonState())
                }
            } else {
                // A failed fetch resets the button to the same default state as a cart from
                // another shop.
                _buttonSeeOrderInformation.m(SeeOrderButtonState())
            }
        }
    }

    private fun navigateToCart() {
        // Reads the field again instead of the value checked in onButtonClicked.
        val shopId = initialData?.shopId
        val cartGuid = shopId?.let {
            groceriesCartsRepository.getCartGuid(it)
        }
        cartGuid?.let {
            _cartNavigationState.m(CartNavigationState.NavigateToCart(it))
        }
    }

    /**
     * The throwable is ignored; every failure in the click coroutine maps to the same Failed
     * state.
     */
    private fun onCartError(throwable: Throwable) {
        _cartNavigationState.m(CartNavigationState.Failed)
    }

    /**
     * Fetches the cart a second time. Any non-success result skips the tracking event without
     * raising an error.
     */
    private suspend fun sendTrackingButtonClicked(shopId: Long, screenType: String, screenName: String) {
        val cart = (groceriesCartsRepository.getCart() as? CartResult.Success)?.cart
        cart?.let {
            seeOrderButtonTrackingManager.trackKeenClicked(
                shopId = shopId,
                cartValue = it.totalPrice,
                // Items sold by unit count their quantity, any other item counts as one
                cartQuantity = it.items?.sumOf { cartItem ->
                    if (cartItem.measurementUnit == GroceriesMeasurementUnits.UNIT) {
                        // For example, items of UNIT quantity 3 and one weighed item give 3 + 1 =
                        // 4. If items is null, cartQuantity is null.
                        cartItem.quantity.toInt()
                    } else {
                        1
                    }
                },
                screenName = screenName,
                screenType = screenType,
                cartGuid = it.guid
            )
        }
    }

    sealed class CartNavigationState {
        data class NavigateToCart(val cartGuid: String) : CartNavigationState()
        object Idle : CartNavigationState()
        object Loading : CartNavigationState()
        object Failed : CartNavigationState()
    }
}
