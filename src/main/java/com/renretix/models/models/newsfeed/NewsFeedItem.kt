/*
 * Groups a news feed category's id and name with its banners, which start as an empty mutable
 * list.
 */
package com.renretix.models.models.newsfeed

import com.google.gson.annotations.SerializedName

data class NewsFeedItem(
    var banners: MutableList<NewsFeedBanner> = ArrayList(),
    @SerializedName(value = "category_id")
    var categoryId: String = "",
    @SerializedName(value = "category_name")
    var categoryName: String = ""
)
