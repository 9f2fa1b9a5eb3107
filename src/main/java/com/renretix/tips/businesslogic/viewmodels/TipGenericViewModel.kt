/*
 * Exposes the tip configuration, the user's selected tips and the tip amount held by
 * TipConfigRepository as LiveData, and turns them into display strings for the tips widget. Most
 * public LiveData are the repository's own objects, so changes made through the repository reach
 * observers here directly. The custom tip label is a MediatorLiveData fed by the repository's tip
 * amount. It is recomputed on each emission from the current configuration and AmountUtils. The
 * title, subtitle and amount text are instead read from current values, not observed.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.tips.utils.AmountUtils
import com.renretix.commons.properties.UserProperties
import com.renretix.tips.services.repositories.TipConfigRepository
import kotlin.math.floor
import com.renretix.commons.datatransmission.Event
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.businesslogic.tracking.TipsTracking
import com.renretix.tips.services.datasources.TipsDataSource
public open class TipGenericViewModel(
    tracking: TipsTracking,
    private val tipConfigRepository: TipConfigRepository,
    userProperties: UserProperties,
    tipsRepository: TipsDataSource,
    private val amountUtils: AmountUtils,
) : ViewModel() {
    private val tracking: TipsTracking = tracking
    private val userProperties: UserProperties = userProperties
    private val tipsRepository: TipsDataSource = tipsRepository

    public val tipOptions: LiveData<TipsConfiguration?> = tipConfigRepository.tipConfiguration

    public var radioButtonsIdList: MutableList<Int> = arrayListOf()
    private val mutableCustomTipLabel: MediatorLiveData<String> = MediatorLiveData()

    public val customTipLabel: LiveData<String> = mutableCustomTipLabel
    private val mutableCheckTip = MutableLiveData<Int>()

    public val checkTip: LiveData<Int> = mutableCheckTip
    private val mutableClearAction = MutableLiveData<Boolean>()

    public val clearAction: LiveData<Boolean> = mutableClearAction
    public val genericTipFlowEnabled: LiveData<Boolean?> = tipConfigRepository.isTipsV2FlowActivated
    private val mutableCustomTipClicked: MutableLiveData<Event<Any>> = MutableLiveData()

    public val customTipClicked: LiveData<Event<Any>> = mutableCustomTipClicked
    private var orderId: String = ""

    public val tipSelectedByUser: LiveData<Double?> = tipConfigRepository.tipSelectedByUser
    public val tipSelectedByUserSaveState: LiveData<Double?> = tipConfigRepository.tipSelectedByUserSaveState
    public val tipAmount: LiveData<Double?> = tipConfigRepository.tipAmount

    /**
     * Evaluated once at construction. If the configuration has not loaded by then, the title stays
     * null and later configurations do not change it. The entry is found by its "title" key.
     */
    public val checkoutWidgetTitle: String? = tipOptions.value?.texts?.find {
        it.key == "title"
    }?.value
    public val checkoutWidgetSubTitle: String? = tipOptions.value?.texts?.find {
        it.key == "subTitle"
    }?.value

    /**
     * Recomputed on every read; it is empty while no configuration, custom tip or currency is
     * available.
     */
    public val currencySymbol
        get() = tipConfigRepository.tipConfiguration.value?.customTip?.currency?.symbol ?: ""

    /**
     * Reading it asks the repository for the configuration of the current order again (the
     * checkout's reload of the tips widget).
     */
    public val tipV2Config: Unit
        get() = tipConfigRepository.getTipV2Config(orderId)

    public val tipAmountText: String?
        get() {
            val tipAmount = tipConfigRepository.tipAmount.value
            // Zero, negative or missing amounts give null. Otherwise the Double is printed as is,
            // so 2.5 becomes the symbol followed by "2.5" and 3.0 the symbol followed by "3.0".
            return if (tipAmount != null && tipAmount > 0) "$currencySymbol$tipAmount" else null
        }

    init {
        // A positive amount that matches none of the predefined options is shown as text;
        // otherwise the label falls back to the configured display text.
        mutableCustomTipLabel.addSource(tipConfigRepository.tipAmount) {
            mutableCustomTipLabel.value = tipConfigRepository.tipAmount.value
                ?.takeIf { amount -> amount > 0 && tipOptions.value?.tips?.any { it.value == amount } != true }
                ?.let {
                    // Whole amounts drop their decimals, so 3.0 becomes the symbol followed by
                    // "3". An amount such as 2.75 goes through AmountUtils.format instead.
                    if (it == floor(it)) "$currencySymbol${it.toInt()}"
                    else "$currencySymbol${amountUtils.format(it.toDouble())}"
                } ?: tipConfigRepository.tipConfiguration.value?.customTip?.displayValue
        }
    }
}
