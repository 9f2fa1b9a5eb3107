/*
 * Wraps the news feed items that the JSON key data holds.
 */
package com.renretix.models.models.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsFeedResponse(
    @SerializedName(value = "data")
    var newsFeedItems: MutableList<NewsFeedItem> = ArrayList()
)
