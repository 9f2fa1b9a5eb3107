/*
 * Backs the proactive compliance screen. Each track method forwards the caller's origin to
 * ComplianceTracker with a fixed action name, except trackTermsLoaded, which sends its own
 * EventTracker event. The view observes disclaimer, which reads false until loadDisclaimer stores
 * the country use case's answer. The disclaimer text is fetched from the resource provider on
 * every call.
 */
package com.renretix.compliance.view.proactive.ui.proactive

import androidx.lifecycle.ViewModel
import complianceresources.ProactiveResourceProvider
import compliancetracking.ComplianceTracker
import disclaimer.GetCountryDisclaimerUseCase
import eventtracking.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import stringutils.StringUtils

class ProactiveViewModel(
    private val getCountryDisclaimerUseCase: GetCountryDisclaimerUseCase,
    private val resourceWrapper: ProactiveResourceProvider,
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

    /**
     * Starts as false, so observers see no disclaimer before loadDisclaimer runs.
     */
    private val _disclaimer = MutableStateFlow(false)
    val disclaimer: StateFlow<Boolean> = _disclaimer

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
        val event = EventTracker.componentEvent("terms_and_conditions.loaded", "compliance")
        // The origin is encoded before it is attached as the origin property.
        event.addProperty(StringUtils.encode(origin), "origin")
        event.send(true)
    }
}
