package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w_2
import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.tips.view.uimodels.Options
import com.renretix.tips.services.repositories.TipConfigRepository
import mh0.Event
import px1.normalize
import com.renretix.servicecore.repositories.LocationRepository
import vp2.TipOptions
import xp2.TipsTracker
import xp2.Tracking

public open class TipViewModel(
    private val resourceHelper: ResourceHelper,
    private val locationRepository: LocationRepository,
    tracking: Tracking,
    private val tipConfigRepository: TipConfigRepository
) : ViewModel(), w_2 {
    private val tracking: TipsTracker = tracking
    public val tipOptions: LiveData<TipOptions> = tipConfigRepository.tipOptions
    private val mutableCustomTipLabel: MediatorLiveData<String> = MediatorLiveData()
    public val customTipLabel: LiveData<String> = mutableCustomTipLabel
    private val mutableCheckTip = MediatorLiveData<Options>()
    public val checkTip: LiveData<Options> = mutableCheckTip
    private val mutableClearAction = MutableLiveData<Event<Any?>>()
    public val clearAction: LiveData<Event<Any?>> = mutableClearAction
    private val mutableCustomTipClicked: MutableLiveData<Event<Any>> = MutableLiveData()
    public val customTipClicked: LiveData<Event<Any>> = mutableCustomTipClicked
    private var orderId: String = ""

    public val defaultTipEnabled: LiveData<Boolean> = tipConfigRepository.defaultTipEnabled

    /**
     * Titles are built once at construction from the address at that moment, with a missing
     * address treated as empty.
     */
    private val checkoutWidgetTitle =
        resourceHelper.getFormattedString(
            address = (locationRepository.address ?: "").normalize(),
            string = R.string.tips_checkout_widget_title
        )

    private val reviewWidgetTitle =
        resourceHelper.getFormattedString(
            address = (locationRepository.address ?: "").normalize(),
            string = R.string.tips_review_widget_title
        )

    private val checkoutWidgetSubTitle =
        resourceHelper.getFormattedString(
            address = (locationRepository.address ?: "").normalize(),
            string = R.string.tips_checkout_widget_subtitle
        )

    public val currencySymbol
        get() = tipConfigRepository.tipOptions.value?.currencySymbol ?: ""

    init {
        mutableCustomTipLabel.addSource(tipConfigRepository.tipAmount) {
            mutableCustomTipLabel.value = tipConfigRepository.getCurrentTipAmount?.let {
                // Amounts are truncated for display, so 12.5 shows as the symbol followed by 12;
                // zero or negative falls back to the default text.
                if (it > 0) {
                    "$currencySymbol${it.toInt()}"
                } else {
                    resourceHelper.defaultText
                }
            } ?: resourceHelper.defaultText
        }

        mutableCheckTip.addSource(tipConfigRepository.tipAmount) { value ->
            value?.run {
                // Only reselects a button when the emitted value differs from the repository's
                // current amount; an emission equal to it leaves the checked button untouched.
                if (tipConfigRepository.getCurrentTipAmount != toDouble()) {
                    mutableCheckTip.value = when (
                        tipOptions.value?.radioButtonIds?.indexOf(toInt())
                    ) {
                        0 -> Options.BUTTON1
                        1 -> Options.BUTTON2
                        2 -> Options.BUTTON3
                        3 -> Options.BUTTON4
                        4 -> Options.BUTTON5
                        else -> null
                    }
                }
            }
            // A null amount posts a null clear event, which observers receive without an Event
            // wrapper.
            value ?: run { mutableClearAction.value = null }
        }
        // Called last so both sources above are attached before the repository starts emitting.
        tipConfigRepository.refresh()
    }
}
