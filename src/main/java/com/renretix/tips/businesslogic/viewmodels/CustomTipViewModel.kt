/*
 * Integer counterpart of the decimal custom tip flow: typed text is parsed into whole amounts,
 * checked against the first configured value and maxAmount, and stored as the tip on accept.
 * Unlike the decimal version, it stores no custom amount and tracks the amount read back from the
 * repository.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.tips.businesslogic.tracking.Action
import com.renretix.tips.businesslogic.tracking.TipType
import com.renretix.commons.datatransmission.Event
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.businesslogic.tracking.TipsTracking

internal class CustomTipViewModel(private val repository: TipConfigRepository, private val tracking: TipsTracking) :  ViewModel() {
    private var intAmount = 0

    private val mutableAcceptAction = MutableLiveData<Event<Any>?>()
    val acceptAction: LiveData<Event<Any>?> = mutableAcceptAction

    private val mutableAcceptedValue = MutableLiveData<Boolean>(false)
    val acceptedValue: LiveData<Boolean> = mutableAcceptedValue

    /**
     * The minimum is the first entry of the configured values, or 0 when the configuration, the
     * list or the entry is missing.
     */
    fun getMinAmount(): Int = repository.tipConfiguration.value?.values?.find { true } ?: 0

    fun onAcceptAction() {
        repository.setTipAmount(intAmount.toDouble())
        mutableAcceptAction.value = null
        tracking.tipAmountClicked(repository.tipAmount.value ?: 0.0, TipType.CUSTOM, Action.ADD)
    }

    fun cancel() {
        repository.resetTipAmount()
        tracking.tipAmountClicked(repository.tipAmount.value ?: 0.0, TipType.CUSTOM, Action.CANCEL)
    }

    val currencySymbol: String
        get() = repository.tipConfiguration.value?.currencySymbol ?: ""

    fun getMaxAmount(): Int = repository.tipConfiguration.value?.maxAmount ?: 0

    fun onAmountChanged(newValue: String?) {
        intAmount = newValue?.let {
            try {
                // Only whole numbers parse: "12.5" throws and becomes 0, which then fails any
                // minimum above 0.
                it.replace(" ", "").replace(currencySymbol, "").toInt()
            } catch (exc: Exception) {
                0
            }
        } ?: 0

        val minSelectorAmount = getMinAmount()
        val maxSelectorAmount = getMaxAmount()
        // For example, values starting at 2 with max 50 accept 12; with no configuration only 0
        // passes.
        mutableAcceptedValue.value = (minSelectorAmount <= intAmount) && (intAmount <= maxSelectorAmount)

        if (intAmount > getMaxAmount()) {
            // Reports an amount above the configured maximum
            tracking.tipAmountExceeded(intAmount.toDouble())
        }
    }

    fun getCustomTipAmount(): String {
        repository.customTipAmount?.let { amount ->
            if (amount > 0) {
                // Truncates with toInt() and adds no symbol: 7.9 gives "7".
                return "${amount.toInt()}"
            }
        }
        return currencySymbol
    }
}
