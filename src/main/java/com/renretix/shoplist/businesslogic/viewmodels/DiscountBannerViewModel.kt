package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.shoplist.businesslogic.usecases.GetDiscountBannerUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerLoadedUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerOnClickUseCase
import com.renretix.shoplist.view.uimodels.DiscountBannerUiModel

class DiscountBannerViewModel(private val getDiscountBanner: GetDiscountBannerUseCase,
                              private val trackDiscountBannerLoadedUseCase: TrackDiscountBannerLoadedUseCase,
                              private val trackDiscountBannerOnClickUseCase: TrackDiscountBannerOnClickUseCase,
): ViewModel() {
    private val internalState = MutableLiveData<DiscountBannerViewModelState>()

    val state: LiveData<DiscountBannerViewModelState> = internalState

    /**
     * Each call starts a new fetch and posts a new state. Nothing here de-duplicates concurrent
     * calls.
     */
    fun checkState() {
        launchTaskViewModel {
            val bannerResult = getDiscountBanner.invoke()

            // Only a result with show set becomes a banner. Any other result posts Disabled, so
            // observers always receive a state.
            val newState = if (bannerResult.show) {
                DiscountBannerViewModelState.Enabled(
                    DiscountBannerUiModel(
                        title = bannerResult.title,
                        message = bannerResult.message,
                        discount = bannerResult.discount
                    )
                )
            } else {
                DiscountBannerViewModelState.Disabled
            }

            // postValue is used because launch may run this off the main thread. Rapid repeated
            // calls may only deliver the latest state.
            internalState.postValue(newState)
        }
    }

    /** Tracks a tap on the banner shown on the [origin] screen. */
    fun handleClick(origin: String) {
        trackDiscountBannerOnClickUseCase.invoke(origin)
    }

    /** Tracks the banner shown on the [origin] screen at [position] of its list. */
    fun handleOnLoad(origin: String, position: Int) {
        trackDiscountBannerLoadedUseCase.invoke(origin, position)
    }
}
