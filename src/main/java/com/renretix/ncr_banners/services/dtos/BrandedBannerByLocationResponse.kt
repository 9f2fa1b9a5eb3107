/*
 * Gson-mapped location banner response holding either a deeplink or an error code with messages;
 * JSON fields that are absent stay null.
 */
package com.renretix.ncr_banners.services.dtos

import com.google.gson.annotations.SerializedName

data class BrandedBannerByLocationResponse(
    @SerializedName("deeplink")
    val brandedBannerdDeeplink: String? = null,

    @SerializedName("code")
    val errorBannerSectionCode: String? = null,

    @SerializedName("messages")
    val errorBannerSectionMessage: List<String>? = null
)
