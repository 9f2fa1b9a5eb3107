/*
 * One step in a chain of order-sending steps, with the step-six instance set as nextStep in init.
 * When the stored tracking state is "broadcast", it fetches campaign tracking from key/value pairs
 * parsed out of the stored referrer, saves any result, then calls goNext; otherwise it calls
 * goNext at once.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.extensions.empty
import com.renretix.models.tracking.TrackingResult
import com.renretix.servicecore.internal.localstorage.Preferences

class SendOrderStepFive internal constructor(stepSix: SendOrderStepSix,
                                 private val getMarketingCampaignTracking: GetMarketingCampaignTracking,
                                 private val preferences: Preferences,
) : SendOrderStep() {

    init {
        nextStep = stepSix
    }

    override suspend fun isValid() {
        val lastState: String? = preferences.lastTrackingState
        // equals on a null String returns false here, so a missing state takes the else branch,
        // and the match is case-sensitive.
        if (lastState.equals("broadcast", false)) {
            invokeMarketingCampaignTracking()
        } else {
            goNext()
        }
    }

    // Parses the query part of the stored referrer into key/value pairs.
    internal fun getMarketingMap(): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        val referrerCompleteString: String = preferences.referrer ?: String.empty()
        if (referrerCompleteString.isNotEmpty()) {
            val referrer: List<String> = referrerCompleteString.split(Regex("\\?"))
            // With no "?", the whole string is read as the query; for example, "a?x=1&y=2" yields
            // {x=1, y=2}.
            val query: String = if (referrer.size > 1) referrer[1] else referrer[0]
            val queryPairs: List<String> = query.split(Regex("&"))
            for (referrerCategory: String in queryPairs) {
                val keyValue: List<String> = referrerCategory.split(Regex("="))
                // Pairs without "=" are dropped, a later duplicate key overwrites an earlier one,
                // and any text after a second "=" is lost.
                if (keyValue.size > 1) {
                    map[keyValue[0]] = keyValue[1]
                }
            }
        }
        return map
    }

    /**
     * goNext runs once, on completion, whether the fetch succeeded or failed.
     */
    private fun invokeMarketingCampaignTracking() {
        var trackingResult: TrackingResult? = null
        launchTask {
            trackingResult = getMarketingCampaignTracking.invoke(getMarketingMap())
        }.invokeOnCompletion {
            // A failed or cancelled task leaves trackingResult null, so nothing is stored, but
            // goNext still runs.
            trackingResult?.let {
                preferences.trackingObject = it
                preferences.lastTrackingState = TRACKING_SET
            }
            goNext()
        }
    }

    companion object {
        internal const val TRACKING_SET = "tracking"
    }
}
