/*
 * Describes one news feed banner, with campaign id, deep link and terms mapped from snake_case
 * keys and the other fields using their property names.
 */
package com.renretix.models.models.newsfeed

import com.renretix.models.models.newsfeed.NewsFeedCategory
import com.google.gson.annotations.SerializedName

data class NewsFeedBanner(
    var id: String = "",
    @SerializedName(value = "brand_campaign_id")
    var campaignId: String = "",
    var category: NewsFeedCategory,
    @SerializedName(value = "deeplink")
    var deepLink: String = "",
    var image: String = "",
    var origin: String = "",
    var path: String = "",
    @SerializedName(value = "terms_and_conditions")
    var termsAndConditions: String = "",
    var title: String = "",
    var type: String = "",
    var viewed: Boolean = false,
    var bannerIndex: Int = 0,
    var categoryIndex: Int = 0
)
