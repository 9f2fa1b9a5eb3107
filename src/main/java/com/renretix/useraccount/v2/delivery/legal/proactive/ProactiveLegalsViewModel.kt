/*
 * Holds the proactive legal screen's state: on start it exposes whether the country disclaimer
 * applies, and on acceptance it publishes a LegalsAccepted event and tells the view to close.
 */
package com.renretix.useraccount.v2.delivery.legal.proactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renretix.baseui.arch.SingleLiveData
import com.renretix.useraccount.v2.delivery.legal.CountryDisclaimer
import com.renretix.useraccount.v2.delivery.login.LoginMethod

class ProactiveLegalsViewModel(
    private val legalsEvents: LegalEvents,
    private val countryDisclaimer: CountryDisclaimer,
) : ViewModel() {

    private val mutableNavigation = SingleLiveData<Navigation>()
    val navigation: LiveData<Navigation> get() = this.mutableNavigation

    private val mutableShowDisclaimerText = SingleLiveData<Boolean>()
    val showDisclaimerText: LiveData<Boolean> get() = this.mutableShowDisclaimerText

    enum class Navigation {
        CLOSE
    }

    fun onViewStarted() {
        this.mutableShowDisclaimerText.value = this.countryDisclaimer.applyForCurrentCountry()
    }

    fun onLegalsAccepted(origin: LoginMethod?) {
        // A null origin stops here: no event is published and no CLOSE is emitted.
        origin ?: return

        // Published before CLOSE, so subscribers receive the acceptance before the screen is asked
        // to leave.
        this.legalsEvents.publish(LegalsAccepted(origin))
        this.mutableNavigation.value = Navigation.CLOSE
    }
}
