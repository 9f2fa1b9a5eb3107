/*
 * Backs the checkout and review tips widgets. It formats their titles from the user's home address
 * or entered street, forwards preset and custom tip choices to TipConfigRepository, and derives UI
 * state from the repository's tip amount. Two MediatorLiveData observe that amount: one builds the
 * custom tip label, and the other picks which of up to five preset buttons is checked, or posts to
 * clearAction when the amount is null. The init block ends by handing the current amount back to
 * the repository's updateTipAmount.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.tips.view.uimodels.Options
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.commons.datatransmission.Event
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.businesslogic.tracking.TipsTracking

public open class TipViewModel(
    private val resourceHelper: ResourceHelper,
    private val locationRepository: LocationDataRepository,
    tracking: TipsTracking,
    private val tipConfigRepository: TipConfigRepository
) : ViewModel() {
    private val tracking: TipsTracking = tracking
    public val tipOptions: LiveData<TipsConfiguration?> = tipConfigRepository.tipConfiguration
    private val mutableCustomTipLabel: MediatorLiveData<String> = MediatorLiveData()
    public val customTipLabel: LiveData<String> = mutableCustomTipLabel
    private val mutableCheckTip = MediatorLiveData<Options>()
    public val checkTip: LiveData<Options> = mutableCheckTip
    private val mutableClearAction = MutableLiveData<Event<Any?>>()
    public val clearAction: LiveData<Event<Any?>> = mutableClearAction
    private val mutableCustomTipClicked: MutableLiveData<Event<Any>> = MutableLiveData()
    public val customTipClicked: LiveData<Event<Any>> = mutableCustomTipClicked
    private var orderId: String = ""

    public val defaultTipEnabled: LiveData<Boolean?> = tipConfigRepository.defaultTipEnabled

    /**
     * The home address takes precedence over the entered street; with neither, the titles below
     * are formatted with an empty string. All three titles are fixed at construction.
     */
    private val address: String =
        (locationRepository.homeAddress ?: locationRepository.enteredStreet)?.toString().orEmpty()

    public val checkoutWidgetTitle: String =
        resourceHelper.getString(R.string.tips_checkout_widget_title, address)

    public val reviewWidgetTitle: String =
        resourceHelper.getString(R.string.tips_review_widget_title, address)

    public val checkoutWidgetSubTitle: String =
        resourceHelper.getString(R.string.tips_checkout_widget_subtitle, address)

    /**
     * The custom tip button of the widgets' layouts: asks the screen to open the custom amount.
     */
    public fun onCustomTipSelected() {
        // Each tap posts a new Event wrapping a new object, so repeated taps arrive as separate
        // values.
        mutableCustomTipClicked.value = Event(Any())
    }

    /**
     * A preset chosen in the checkout widget is the tip that the checkout reads back through
     * TipCheckoutHelper; a cleared choice (null) leaves no tip.
     */
    public fun onTipSelected(amount: Double?) {
        if (amount != null) tipConfigRepository.setTipAmount(amount) else tipConfigRepository.updateTipAmount(null)
    }

    public val currencySymbol
        get() = tipConfigRepository.tipConfiguration.value?.currencySymbol ?: ""

    init {
        mutableCustomTipLabel.addSource(tipConfigRepository.tipAmount) {
            // Positive amounts show the symbol and the integer part, truncated, so 4.9 shows as 4.
            // Zero, negative or null amounts show the tip_empty_value string.
            mutableCustomTipLabel.value = tipConfigRepository.tipAmount.value?.let {
                if (it > 0) {
                    "$currencySymbol${it.toInt()}"
                } else {
                    resourceHelper.getString(R.string.tip_empty_value)
                }
            } ?: resourceHelper.getString(R.string.tip_empty_value)
        }

        mutableCheckTip.addSource(tipConfigRepository.tipAmount) { value ->
            value?.run {
                // Reselects the button matching each emitted amount; an amount that is not one of
                // the presets leaves no button checked.
                run {
                    mutableCheckTip.value = when (
                        tipOptions.value?.values?.indexOf(toInt())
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
            // A null amount posts null to clearAction rather than an Event, so observers receive
            // null there, not a wrapped value.
            value ?: run { mutableClearAction.value = null }
        }
        tipConfigRepository.updateTipAmount(tipConfigRepository.tipAmount.value)
    }
}
