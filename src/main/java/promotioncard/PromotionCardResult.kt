package promotioncard

import cardbutton.CardButton
import com.renretix.groceries_common_components.businesslogic.tracking.SXTrackItem

/** The mix-and-match card asked for: the vendor ([id]), the product ([code]), the campaign ([type]) and whether the product is in the cart ([flag]). */
data class MixAndMatchCardParams(val id: Long, val code: String?, val type: String, val flag: Boolean)

/** A mix-and-match card as the service answers it. */
data class MixAndMatchCardData(
    val images: List<String>,
    val text: String,
    val tags: List<String>,
    val button: CardButton?,
    val trackingData: List<SXTrackItem>,
)

/** A fetched card ([promotion] is null when the service failed) and whether it is still to be shown ([hasPromotions]). */
data class PromotionCardResult(
    val hasPromotions: Boolean = false,
    val params: MixAndMatchCardParams? = null,
    val promotion: MixAndMatchCardData? = null,
) {
    fun withUpdatedFlag(hasPromotions: Boolean): PromotionCardResult = copy(hasPromotions = hasPromotions)
}
