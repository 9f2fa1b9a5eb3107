package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.tips.businesslogic.tracking.Action
import com.renretix.tips.businesslogic.tracking.TipType
import event.Event
import com.renretix.tips.services.repositories.TipConfigRepository
import kotlin.math.floor
import tiptracking.TipTracking
import trackingmanager.TrackingManager

/**
 * Holds a decimal custom tip, keeping the typed amount both as a double and as an integer.
 */
class CustomTipGenericViewModel(private val repository: TipConfigRepository, private val tracking: TipTracking) :  ViewModel() {
    private val ZERO_VALUE = 0.0

    private var decimalAmount = ZERO_VALUE

    private val mutableAcceptAction = MutableLiveData<Event<Any>?>()
    val acceptAction: LiveData<Event<Any>?> = mutableAcceptAction

    private val mutableAcceptedValue = MutableLiveData<Boolean>(false)
    val acceptedValue: LiveData<Boolean> = mutableAcceptedValue

    private var intAmount = 0
    val precision: Int

    init {
        // Read once at construction, so later configuration changes do not update precision.
        precision = repository.tipConfiguration.value?.customConfig?.precision ?: 0
    }

    /**
     * Stores the amount both as the tip and as the custom amount, then clears the accept event.
     */
    fun accept() {
        repository.setTipAmount(decimalAmount)
        repository.setCustomAmount(decimalAmount)
        mutableAcceptAction.value = null
        tracking.trackTipAction(decimalAmount, TipType.CUSTOM, Action.ADD)
    }

    fun cancel() {
        repository.cancelCustomTip()
        tracking.trackTipAction(repository.tipAmount.value ?: 0.0, TipType.CUSTOM, Action.CANCEL)
    }

    val currencySymbol: String
        get() = repository.tipConfiguration.value?.customConfig?.currency?.symbol ?: ""

    val title: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherTitle" }?.value ?: ""

    val otherPlaceholder: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherPlaceholder" }?.value ?: ""

    val otherTipButtonTitle: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherTipButtonTitle" }?.value ?: ""

    val otherDisclaimer: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherDisclaimer" }?.value ?: ""

    val maxAmount: Double
        get() = repository.tipConfiguration.value?.customConfig?.maxAmount ?: ZERO_VALUE

    fun onAmountChanged(newValue: String?) {
        // Spaces and the currency symbol are stripped before parsing; any parse failure or null
        // gives zero.
        decimalAmount = newValue?.let {
            try {
                it.replace(" ", "").replace(currencySymbol, "").toDouble()
            } catch (exc: Exception) {
                ZERO_VALUE
            }
        } ?: 0.0

        // A decimal entry such as "12.5" fails integer parsing and leaves intAmount at zero.
        intAmount = newValue?.let {
            try {
                it.replace(" ", "").replace(currencySymbol, "").toInt()
            } catch (exc: Exception) {
                0
            }
        } ?: 0

        val minSelectorAmount = repository.tipConfiguration.value?.customConfig?.minAmount ?: 0.0
        val maxSelectorAmount = maxAmount
        // Both bounds are inclusive; with no configuration, min and max default to zero, so only
        // zero is accepted.
        mutableAcceptedValue.value = (minSelectorAmount <= decimalAmount) && (decimalAmount <= maxSelectorAmount)

        // Compares the integer parse, so a decimal entry above the maximum is not reported here.
        if (intAmount > maxAmount) {
            // Reports an amount above the configured maximum
            val event = TrackingManager.createEvent("tip_amount.exceeded")
            event.addProperties(tracking.baseProperties)
            // The decimal value is sent, e.g. 12.0 becomes "12.0".
            event.addProperty(decimalAmount.toString(), "tipAmount")
            event.track(true)
        }
    }

    fun getFormattedAmount(): String {
        repository.customAmount?.let { amount ->
            if (amount > 0) {
                // Whole amounts drop the fraction, e.g. 5.0 with "$" shows "$5", while 5.5 shows
                // "$5.5".
                return if(amount == floor(amount)) "${currencySymbol}${amount.toInt()}"
                else "$currencySymbol$amount"
            }
        }
        // Zero, negative or missing amounts show only the symbol.
        return currencySymbol
    }
}
