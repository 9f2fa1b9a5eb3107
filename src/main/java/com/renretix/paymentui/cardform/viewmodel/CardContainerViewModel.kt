/*
 * Holds the card form container's UI state as LiveData and writes the chosen payment method into
 * the checkout state. startViewModel must be called to fetch the Luhn feature flag; its callback
 * then shows the confirm layout, tracks the flag result and publishes whether Luhn validation is
 * on. Form validity and completion are sent with postValue, so callers may be on any thread.
 */
package com.renretix.paymentui.cardform.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.core.component.inject
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import com.renretix.paymentui.cardform.tracking.CardFormTracking
import com.renretix.paymentui.utils.Features

internal class CardContainerViewModel : BaseViewModel() {

    private val checkoutStateRepository by inject<CheckoutStateRepository>()
    private val cardFormTracking by inject<CardFormTracking>()
    private val fwfExecutor by inject<FwfExecutor>()

    val confirmLayoutVisibility = MutableLiveData<Int>()
    val formIsValidated = MutableLiveData<Boolean>()

    val formCompleted: LiveData<Boolean> get() = _formCompleted

    private val _formCompleted = MutableLiveData<Boolean>()

    val luhnEnabled: LiveData<Boolean> get() = _luhnEnabled

    private val _luhnEnabled = MutableLiveData<Boolean>()

    /**
     * Set synchronously with value, so observers first see a hidden layout and an unvalidated form
     * until the flag callback or enableContinueButton posts new values.
     */
    init {
        confirmLayoutVisibility.value = View.GONE
        formIsValidated.value = false
    }

    private fun executeFwf() {
        fwfExecutor.getFeature(Features.CARD_LUHN_VALIDATOR.value, false) { result ->
            confirmLayoutVisibility.postValue(View.VISIBLE)
            cardFormTracking.trackFwf(result)
            _luhnEnabled.postValue(result.isEnabled)
        }
    }

    fun enableContinueButton(validated: Boolean) {
        formIsValidated.postValue(validated)
    }

    fun onButtonClicked() {
        _formCompleted.postValue(true)
    }

    /**
     * Replaces selectedShop with a new Shop whose only payment method is the given one, so any
     * shop selected earlier is dropped.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        val shop = Shop()
        val paymentMethods = ArrayList<PaymentMethod>()
        paymentMethods.add(paymentMethod)
        shop.paymentMethods = paymentMethods
        checkoutStateRepository.selectedShop = shop

    }

    internal fun startViewModel() {
        executeFwf()
    }
}
