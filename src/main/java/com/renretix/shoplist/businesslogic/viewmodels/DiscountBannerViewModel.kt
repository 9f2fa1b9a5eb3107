package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launch
import com.renretix.shoplist.businesslogic.usecases.GetDiscountBannerUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerLoadedUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerOnClickUseCase
import com.renretix.shoplist.view.uimodels.DiscountBannerUiModel

class DiscountBannerViewModel(private val getDiscountBanner: GetDiscountBannerUseCase,
                              private val trackDiscountBannerLoadedUseCase: TrackDiscountBannerLoadedUseCase,
                              private val trackDiscountBannerOnClickUseCase: TrackDiscountBannerOnClickUseCase,
): ViewModel() {
    private val internalState = MutableLiveData<DiscountBannerState>()

    val state: LiveData<DiscountBannerState> = internalState

    /**
     * Each call starts a new fetch and posts a new state. Nothing here de-duplicates concurrent
     * calls.
     */
    fun checkState() {
        launch {
            val bannerResult = getDiscountBanner.invoke()

            // Only a result with show set becomes a banner. Any other result posts Hidden, so
            // observers always receive a state.
            val newState = if (bannerResult.show) {
                DiscountBannerState.Banner(DiscountBannerUiModel(bannerResult.id, bannerResult.content, bannerResult.title))
            } else {
                DiscountBannerState.Hidden
            }

            // postValue is used because launch may run this off the main thread. Rapid repeated
            // calls may only deliver the latest state.
            internalState.postValue(newState)
        }
    }

    fun trackOnClick(discountId: String) {
        trackDiscountBannerOnClickUseCase.invoke(discountId)
    }

    /**
     * The use case takes its arguments in the opposite order to this method: discountId first,
     * then listPosition.
     */
    fun trackLoaded(listPosition: Int, discountId: String) {
        trackDiscountBannerLoadedUseCase.invoke(discountId, listPosition)
    }
}
