/*
 * Drives the card-entry container: startViewModel stores two callbacks, then queries two feature
 * flags and reports both results through fwfResponse. The confirm layout is shown when the Luhn
 * flag answers. Button clicks go to the stored validate callback, and the chosen payment method is
 * written to the checkout repository.
 */
package com.renretix.checkout.cardform.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import dagger.hilt.android.lifecycle.HiltViewModel
import org.koin.core.component.inject
import javax.inject.Inject

@HiltViewModel
class CardContainerViewModel @Inject constructor() : BaseViewModel() {

    private val checkoutStateRepository: CheckoutStateRepository by inject()
    internal val cardFormTracking: CardFormTracking by inject()
    private val fwfExecutor: FwfExecutor by inject()
    /**
     * Set only by startViewModel, so calling onButtonClicked before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onValidateClicked: () -> Unit
    internal lateinit var fwfResponse: (Boolean, Boolean) -> Unit

    val confirmLayoutVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }
    val formIsValidated: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private fun executeFwf() {
        // Both start false and are overwritten by the callbacks below; the after block reads
        // whatever they hold when it runs.
        var luhnValidatorEnabled = false
        var debitPrepaidEnabled = false
        // The confirm layout becomes visible when the Luhn callback fires, whether or not that
        // flag is enabled.
        fwfExecutor.getFeatures(
            onBuild = { builder -> builder.run {
                get(
                    keyName = Features.CARD_LUHN_VALIDATOR.value,
                    isEnabledDefault = false,
                ) { result ->
                    this@CardContainerViewModel.confirmLayoutVisibility.postValue(View.VISIBLE)
                    cardFormTracking.trackFwf(result)
                    luhnValidatorEnabled = result.isEnabled
                }

                get(
                    keyName = Features.AND_DEBIT_PREPAID.value,
                    isEnabledDefault = false,
                ) {
                    debitPrepaidEnabled = it.isEnabled
                }

                after {
                    // For example, Luhn on and debit/prepaid off gives fwfResponse(true, false).
                    fwfResponse(luhnValidatorEnabled, debitPrepaidEnabled)
                }
            } },
        )
    }

    fun enableContinueButton(validated: Boolean) {
        formIsValidated.postValue(validated)
    }

    fun onButtonClicked() {
        onValidateClicked.invoke()
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod){
        // Replaces the selected shop with a new Shop whose only payment method is the one passed
        // in, dropping any earlier selection.
        val shop = Shop()
        val paymentMethods = ArrayList<PaymentMethod>()
        paymentMethods.add(paymentMethod)
        shop.paymentMethods = paymentMethods
        checkoutStateRepository.selectedShop = shop
    }

    internal fun startViewModel(fwfResponse: (Boolean, Boolean) -> Unit, onValidateClicked: () -> Unit) {
        this.fwfResponse = fwfResponse
        this.onValidateClicked = onValidateClicked
        // Callbacks are stored first because the flag callbacks call fwfResponse.
        executeFwf()
    }
}
