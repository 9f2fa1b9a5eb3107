package promotions

import com.renretix.groceries_common_components.view.uimodels.promotions_card.PromotionCardParamsUiModel

/**
 * What a promotion card is started with: its [id] (a new id starts the card again), the [vendor]'s card params to
 * fetch, and whether it is a promotion card (only those are read again when the screen resumes).
 */
data class PromotionInitializationData(
    val id: String,
    val vendor: PromotionCardParamsUiModel?,
    val isPromotionCard: Boolean = true,
)
