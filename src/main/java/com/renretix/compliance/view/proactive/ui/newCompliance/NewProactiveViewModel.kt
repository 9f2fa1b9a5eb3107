/*
 * Backs a compliance screen. Most methods forward the caller's origin to ComplianceTracker with a
 * fixed action name, but trackTermsLoaded builds and sends its own EventTracker event instead. A
 * boolean disclaimer flag starts as false and takes the country use case's result once
 * loadDisclaimer runs. The disclaimer text is read from the resource provider on every call and is
 * not cached.
 */
package com.renretix.compliance.view.proactive.ui.newCompliance

import androidx.lifecycle.ViewModel
import compliancetracking.ComplianceTracker
import disclaimer.GetCountryDisclaimerUseCase
import eventtracking.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import newcomplianceresources.NewComplianceResourceProvider
import stringutils.StringUtils

class NewProactiveViewModel(
    private val getCountryDisclaimerUseCase: GetCountryDisclaimerUseCase,
    private val resourceWrapper: NewComplianceResourceProvider,
    private val tracker: ComplianceTracker,
) : ViewModel() {

    fun trackTermsAndConditionsPromotion(origin: String) {
        tracker.track(origin, "terms_and_conditions_promotion")
    }

    fun trackPrivacy(origin: String) {
        tracker.track(origin, "privacy")
    }

    fun trackTermsAndConditions(origin: String) {
        tracker.track(origin, "terms_and_conditions")
    }

    private val _disclaimer = MutableStateFlow(false)
    private val disclaimer: StateFlow<Boolean> = _disclaimer

    /**
     * Runs the use case on the calling thread and replaces the flag, so a second call overwrites
     * the first result.
     */
    fun loadDisclaimer() {
        _disclaimer.value = getCountryDisclaimerUseCase.execute()
    }

    fun getDisclaimerText(): String = resourceWrapper.provide()

    fun trackAccept(origin: String) {
        tracker.track(origin, "accept")
    }

    fun trackClose(origin: String) {
        tracker.track(origin, "close")
    }

    fun trackTermsLoaded(origin: String) {
        // Unlike the other track methods, this goes straight to EventTracker, and the origin is
        // passed through StringUtils.encode before it is attached.
        val event = EventTracker.componentEvent("terms_and_conditions.loaded", "compliance")
        event.addProperty(StringUtils.encode(origin), "origin")
        event.send(true)
    }

}
