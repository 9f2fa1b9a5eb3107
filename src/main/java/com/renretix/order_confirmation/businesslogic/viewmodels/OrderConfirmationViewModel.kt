/*
 * Holds the Lottie animation URL for the order-confirmation screen. Observers watch
 * lottieAnimationUrl, and loadLottieAnimationUrl fills it from the use case in a single
 * synchronous call.
 */
package com.renretix.order_confirmation.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.renretix.order_confirmation.businesslogic.usecases.GetLottieAnimationUrlUseCase

internal class OrderConfirmationViewModel(
    private val getLottieAnimationUrlUseCase: GetLottieAnimationUrlUseCase
) : ViewModel() {

    private val _lottieAnimationUrl = MutableLiveData<String>()
    val lottieAnimationUrl: MutableLiveData<String>
        get() = _lottieAnimationUrl

    fun loadLottieAnimationUrl() {
        val url = getLottieAnimationUrlUseCase.getLottieAnimationUrl()
        // LiveData.setValue must be called on the main thread, so this method must be called on
        // the main thread too.
        _lottieAnimationUrl.value = url
    }
}
