/*
 * Maps a JSON deeplink into the UI layer's PlusBannerModel.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_basket.view.uimodels.PlusBannerModel

data class PlusBannerDTO(@SerializedName("deeplink") val deeplink: String) {
    /**
     * Passes the deeplink straight through, since it is the only field to convert.
     */
    fun toPlusBannerModel(): PlusBannerModel = PlusBannerModel(deeplink)
}
