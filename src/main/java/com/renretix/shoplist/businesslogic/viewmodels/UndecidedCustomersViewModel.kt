/*
 * Loads shop info cards, maps them to UI models and exposes them as observable state, while
 * reporting list loads and shop clicks to tracking use cases. load() fetches on the injected
 * dispatcher, publishes a Loaded state, then sends the card count and shop ids to the load
 * tracker. handleOnClick looks the clicked shop up in the current Loaded list to build click
 * tracking parameters. Favorite changes go straight to their use case and leave the state
 * untouched.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.renretix.shoplist.businesslogic.usecases.GetInfoCardsUseCase
import com.renretix.shoplist.businesslogic.usecases.SetFavoriteUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerPartnerClickUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerShoplistLoadedUseCase
import com.renretix.shoplist.extensions.getChannelsTrackValue
import com.renretix.shoplist.extensions.getDeliveryTimeTrackValue
import com.renretix.shoplist.extensions.getStatusListTrackValue
import com.renretix.shoplist.extensions.getTrackValue
import com.renretix.shoplist.view.mapper.InfoCardUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UndecidedCustomersViewModel(
    private val mapper: InfoCardUiMapper,
    private val getInfoCardsUseCase: GetInfoCardsUseCase,
    private val setFavoriteUseCase: SetFavoriteUseCase,
    private val trackUndecidedCustomerShoplistLoadedUseCase: TrackUndecidedCustomerShoplistLoadedUseCase,
    private val trackUndecidedCustomerPartnerClickUseCase: TrackUndecidedCustomerPartnerClickUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as Loading and is written with postValue, because load() runs off the main thread.
     */
    private val internalState = MutableLiveData<UndecidedCustomersViewModelState>(UndecidedCustomersViewModelState.Loading)

    /**
     * Only consecutive equal states are dropped; Loaded compares by identity, so every new load is
     * emitted even with the same cards, while a repeated Loading is filtered.
     */
    val state: LiveData<UndecidedCustomersViewModelState> = internalState.distinctUntilChanged()

    fun load() {
        // Posting the state and tracking share one coroutine, so tracking only happens after the
        // state has been posted.
        viewModelScope.launch(dispatcher) {
            val currentItems = getInfoCardsUseCase.invoke().map {
                mapper.parse(it)
            }
            internalState.postValue(UndecidedCustomersViewModelState.Loaded(currentItems))

            // Example: three mapped cards give quantity 3 and their three shop ids, in list order.
            trackUndecidedCustomerShoplistLoadedUseCase(
                quantity = currentItems.size,
                ids = currentItems.map { it.shopId }
            )
        }
    }

    fun handleOnFavorite(shopId: Long, isFavorite: Boolean) {
        // Runs on the scope's default dispatcher, not the injected one.
        viewModelScope.launch {
            setFavoriteUseCase(shopId, isFavorite)
        }
    }

    fun handleOnClick(shopId: Long, position: Int, clickLocation: String) {
        // Reads the value currently set, so a click while Loading, or before a posted Loaded is
        // delivered, finds no card and tracks nothing; with duplicate shop ids the first card
        // wins.
        val shopClicked = (internalState.value as? UndecidedCustomersViewModelState.Loaded)
            ?.infoCards
            ?.firstOrNull { it.shopId == shopId }

        shopClicked?.let { vendor ->
            viewModelScope.launch(dispatcher) {
                // Builds the click event from the card's header, footer and content; a card
                // without pickup info reports distance 0.0.
                val param = TrackUndecidedCustomerPartnerClickUseCase.Params(
                    position = position,
                    shopId = vendor.shopId,
                    ratingQuantity = vendor.header.ratingQty,
                    ratingQuality = vendor.header.ratingAvg,
                    shopSponsoring = vendor.header.isGoldenVip,
                    shopName = vendor.header.name,
                    shopStates = vendor.getStatusListTrackValue(),
                    shopMinimumOrderValue = vendor.footer.minShippingAmount,
                    shopDeliveryFee = vendor.footer.shippingAmount,
                    shopDeliveryTime = getDeliveryTimeTrackValue(
                        vendor.footer.deliveryTimeMinMinutes,
                        vendor.footer.deliveryTimeMaxMinutes
                    ),
                    shopListBusinessType = vendor.header.businessType.value,
                    shopMainCuisine = vendor.content.foodCategories,
                    shopDistance = vendor.pickupInfo?.distance ?: 0.0,
                    shopChannels = vendor.getChannelsTrackValue(),
                    shopPaymentMethods = vendor.content.paymentMethods.getTrackValue(),
                    isFavorite = vendor.header.isFavorite,
                    layout = INFO_CARD,
                    clickLocation = clickLocation,
                    discount = vendor.content.discount
                )

                trackUndecidedCustomerPartnerClickUseCase(param)
            }
        }
    }

    companion object {
        /**
         * Fixed layout value sent with every click event.
         */
        private const val INFO_CARD = "infocard"
    }
}
