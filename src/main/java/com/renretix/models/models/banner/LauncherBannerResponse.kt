/*
 * Carries launcher promos from JSON as a list under banners and a single item under banner.
 */
package com.renretix.models.models.banner

import com.google.gson.annotations.SerializedName

data class LauncherBannerResponse(
    @SerializedName(value = "banners")
    var banners: List<BannerPromo> = emptyList(),
    @SerializedName(value = "banner")
    var banner: BannerPromo? = null
) {
    /**
     * This companion is empty and serves as a receiver for companion extension functions.
     */
    companion object
}
