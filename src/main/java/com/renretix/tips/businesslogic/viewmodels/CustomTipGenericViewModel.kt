/*
 * Turns typed text into a decimal custom tip, checks it against the configured minimum and
 * maximum, and stores it in the repository. onAmountChanged parses each entry into decimalAmount
 * and updates acceptedValue. onAcceptAction then saves that same amount as both the tip and the
 * custom amount.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.tips.businesslogic.tracking.Action
import com.renretix.tips.businesslogic.tracking.TipType
import com.renretix.commons.datatransmission.Event
import com.renretix.tips.services.repositories.TipConfigRepository
import kotlin.math.floor
import com.renretix.tips.businesslogic.tracking.TipsTracking

/**
 * Holds a decimal custom tip, keeping the typed amount as a double.
 */
class CustomTipGenericViewModel(private val repository: TipConfigRepository, private val tracking: TipsTracking) :  ViewModel() {
    private val ZERO_VALUE = 0.0

    /**
     * Holds the last parsed entry and stays 0.0 until onAmountChanged runs, so accepting before
     * any input stores zero.
     */
    private var decimalAmount = ZERO_VALUE

    private val mutableAcceptAction = MutableLiveData<Event<Any>?>()
    val acceptAction: LiveData<Event<Any>?> = mutableAcceptAction

    private val mutableAcceptedValue = MutableLiveData<Boolean>(false)
    val acceptedValue: LiveData<Boolean> = mutableAcceptedValue

    val precision: Int

    init {
        // Read once at construction, so later configuration updates don't change it; 0 when
        // absent.
        precision = repository.tipConfiguration.value?.customTip?.precision ?: 0
    }

    /**
     * Stores the amount before tracking it. Like the other LiveData setValue call in this class,
     * this must run on the main thread.
     */
    fun onAcceptAction() {
        repository.setTipAmount(decimalAmount)
        repository.setCustomAmount(decimalAmount)
        mutableAcceptAction.value = null
        tracking.tipAmountClicked(decimalAmount, TipType.CUSTOM, Action.ADD)
    }

    fun cancel() {
        repository.resetTipAmount()
        tracking.tipAmountClicked(repository.tipAmount.value ?: 0.0, TipType.CUSTOM, Action.CANCEL)
    }

    val currencySymbol: String
        get() = repository.tipConfiguration.value?.customTip?.currency?.symbol ?: ""

    /**
     * Each getter looks up its text or limit in the repository's current configuration on every
     * access, yielding an empty string or 0.0 when it is missing.
     */
    val title: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherTitle" }?.value ?: ""

    val hint: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherPlaceholder" }?.value ?: ""

    val buttonTitle: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherTipButtonTitle" }?.value ?: ""

    val subtitle: String
        get() = repository.tipConfiguration.value?.texts?.find { it.key == "otherDisclaimer" }?.value ?: ""

    val maxAmount: Double
        get() = repository.tipConfiguration.value?.customTip?.maxAmount ?: ZERO_VALUE

    fun onAmountChanged(newValue: String?) {
        // Spaces and the currency symbol are stripped before parsing; null or unparseable input
        // such as "12,5" becomes 0.0.
        decimalAmount = newValue?.let {
            try {
                it.replace(" ", "").replace(currencySymbol, "").toDouble()
            } catch (exc: Exception) {
                ZERO_VALUE
            }
        } ?: 0.0

        val minSelectorAmount = repository.tipConfiguration.value?.customTip?.minAmount ?: 0.0
        val maxSelectorAmount = maxAmount
        // With no configuration both limits are 0.0, so only zero is accepted; for example, min
        // 1.0 and max 50.0 accept 12.5.
        mutableAcceptedValue.value = (minSelectorAmount <= decimalAmount) && (decimalAmount <= maxSelectorAmount)

        // Compares the decimal parse, so a decimal entry above the maximum is reported here too.
        if (decimalAmount > maxAmount) {
            // Reports an amount above the configured maximum
            tracking.tipAmountExceeded(decimalAmount)
        }
    }

    fun getCustomTipAmount(): String {
        // Whole amounts drop the fraction: 5.0 gives "€5" and 5.5 gives "€5.5". Zero, negative or
        // null amounts yield just the symbol.
        repository.customTipAmount?.let { amount ->
            if (amount > 0) {
                return if(amount == floor(amount)) "${currencySymbol}${amount.toInt()}"
                else "$currencySymbol$amount"
            }
        }
        return currencySymbol
    }
}
