/*
 * Holds a saved search entry read by Gson, which maps the snake_case keys to thumbnailUrl and
 * businessType; every field is private and nullable.
 */
package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class SaveSearched(
    private var text: String? = null,
    private var deeplink: String? = null,
    private var description: String? = null,
    @SerializedName("thumbnail_url") private var thumbnailUrl: String? = null,
    @SerializedName("business_type") private var businessType: String? = null,
) {
    fun getBusinessType() : String? {
        return businessType
    }
}
