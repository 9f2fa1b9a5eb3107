/*
 * Lists subscriptions, each a ProgramSubscriptionResult, together with the country banner URL from
 * the same response.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

data class SubscriptionsResult(
        @SerializedName("subscriptions") val subscriptions: List<ProgramSubscriptionResult>,
        @SerializedName("countryBanner") val countryBannerUrl: String) : WSResult()
