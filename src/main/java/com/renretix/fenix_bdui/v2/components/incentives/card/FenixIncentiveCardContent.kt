package com.renretix.fenix_bdui.v2.components.incentives.card

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of an incentive card: its kind ("voucher", "plus" or "promotion"), size, texts, the
 * voucher code, and the image or Fenix icon of a promotion.
 */
data class FenixIncentiveCardContent(
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("size")
    val size: FenixIncentiveCardSize = FenixIncentiveCardSize.MEDIUM,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("voucherCode")
    val voucherCode: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("icon")
    val icon: IconToken? = null,
) : ComponentContent {
    /** The same card drawn at [size], as a swimlane sizes its cards by how many it holds. */
    fun forSize(size: FenixIncentiveCardSize): FenixIncentiveCardContent = copy(size = size)
}
