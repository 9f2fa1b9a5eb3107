/*
 * Sends an analytics event for A/B-test flag results. The public function unpacks an FwfResult,
 * and the private overload drops any result that is not an A/B test. It logs any exception thrown
 * while sending instead of rethrowing it.
 */
package com.renretix.fwf.businesslogic.tracking

import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

const val AB_TESTING_CAMPAIGN = "abTestingCampaign"
const val AB_TESTING_VARIATION = "abTestingVariation"
const val FWF_AB_TESTING = "abTesting"

private fun abTestingEvent(
    name: String?,
    abTesting: Boolean,
    variation: String?,
    identifier: String
) {
    val map = HashMap<String, String>()
    map[FWF_AB_TESTING] = abTesting.toString()
    // The campaign is the key name followed by the identifier; a null name becomes the text
    // "null".
    map[AB_TESTING_CAMPAIGN] = name + identifier
    // A null variation is sent as the text "null".
    map[AB_TESTING_VARIATION] = variation.toString()
    TrackingManager.createEvent(FWF_AB_TESTING).addProperties(map).send()
}

fun trackFwfEvent(feature: FwfResult) {
    feature.run {
        trackFwfEvent(
            keyName,
            isAbTest,
            variation,
            String.empty()
        )
    }
}

private fun trackFwfEvent(name: String?, abTesting: Boolean, variation: String?, identifier: String) {
    if (abTesting) {
        try {
            abTestingEvent(name, abTesting, variation, identifier)
        } catch (e: Exception) {
            TrackingManager.logException(e, FWF_AB_TESTING)
        }
    }
}
