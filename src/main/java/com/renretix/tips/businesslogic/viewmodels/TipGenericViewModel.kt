package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w_2
import com.renretix.tips.utils.AmountUtils
import com.renretix.commons.properties.UserProperties
import com.renretix.tips.services.repositories.TipConfigRepository
import fq2.TipsRepository
import gy1.UserPropertiesProvider
import kotlin.math.floor
import mh0.Event
import vp2.TipOptions
import com.renretix.tips.services.datasources.TipsDataSource
import xp2.TipsTracker
import xp2.Tracking
import com.renretix.baseui.extensions.isTrue
public open class TipGenericViewModel(
    tracking: Tracking,
    private val tipConfigRepository: TipConfigRepository,
    userProperties: UserProperties,
    tipsRepository: TipsRepository,
    private val amountUtils: AmountUtils,
) : ViewModel(), w_2 {
    /**
     * Constructor arguments are narrowed to these interface types before being stored.
     */
    private val tracking: TipsTracker = tracking
    private val userProperties: UserPropertiesProvider = userProperties
    private val tipsRepository: TipsDataSource = tipsRepository

    public val tipOptions: LiveData<TipOptions> = tipConfigRepository.tipOptions

    public var radioButtonsIdList: MutableList<Int> = arrayListOf()
    private val mutableCustomTipLabel: MediatorLiveData<String> = MediatorLiveData()

    public val customTipLabel: LiveData<String> = mutableCustomTipLabel
    private val mutableCheckTip = MutableLiveData<Int>()

    public val checkTip: LiveData<Int> = mutableCheckTip
    private val mutableClearAction = MutableLiveData<Boolean>()

    public val clearAction: LiveData<Boolean> = mutableClearAction
    public val genericTipFlowEnabled: LiveData<Boolean> = tipConfigRepository.getGenericTipFlowEnabled
    private val mutableCustomTipClicked: MutableLiveData<Event<Any>> = MutableLiveData()

    public val customTipClicked: LiveData<Event<Any>> = mutableCustomTipClicked
    private var orderId: String = ""

    public val tipSelectedByUser: LiveData<Double?> = tipConfigRepository.tipSelectedByUser
    public val tipSelectedByUserSaveState: LiveData<Double?> = tipConfigRepository.tipSelectedByUserSaveState
    public val tipAmount: LiveData<Double?> = tipConfigRepository.tipAmount

    /**
     * Read once at construction from the current options value, so this stays null if options have
     * not loaded yet and never updates afterwards.
     */
    public val checkoutWidgetTitle: String? = tipOptions.value?.textItems?.find {
        it.key == "title"
    }?.value
    public val checkoutWidgetSubTitle: String? = tipOptions.value?.textItems?.find {
        it.key == "subTitle"
    }?.value

    /**
     * Falls back to an empty string when options or currency are absent, so labels show a bare
     * number.
     */
    public val currencySymbol
        get() = tipConfigRepository.tipOptions.value?.displayState?.currency?.symbol ?: ""

    public val tipAmountText: String?
        get() {
            val tipAmount = tipConfigRepository.tipAmount.value
            // Zero, negative and missing amounts give null rather than text.
            return if (tipAmount != null && tipAmount > 0) "$currencySymbol$tipAmount" else null
        }

    init {
        // A positive amount that matches none of the predefined options is shown as text;
        // otherwise the label falls back to the configured display text.
        mutableCustomTipLabel.addSource(tipConfigRepository.tipAmount) {
            // Reads the repository's current amount rather than the emitted value, so the label
            // reflects whatever the repository holds when the source fires.
            mutableCustomTipLabel.value = tipConfigRepository.getCurrentTipAmount?.toDouble()
                ?.takeIf { amount -> amount > 0 && tipOptions.value?.amountOptions?.any { it.value == amount }.isTrue().not() }
                ?.let {
                    // A whole amount drops its decimals, so 50.0 shows as the symbol followed by
                    // 50; a fractional amount such as 12.5 goes through the amount formatter
                    // instead.
                    if (it == floor(it)) "$currencySymbol${it.toInt()}"
                    else "$currencySymbol${amountUtils.format(it.toDouble())}"
                } ?: tipConfigRepository.tipOptions.value?.displayState?.text
        }
    }
}
