package mappers

import promotioncard.PromotionCardResult
import promotions.PromotionCardUiModel

/** The card as drawn: the fetched card, shown while it still has promotions; an empty, hidden card when none was fetched. */
fun mapToPromotionCardUiModel(result: PromotionCardResult): PromotionCardUiModel =
    result.promotion?.let { card ->
        PromotionCardUiModel(
            isVisible = result.hasPromotions,
            text = card.text,
            images = card.images,
            tags = card.tags,
            callToAction = card.button?.let { PromotionCardUiModel.CallToAction(it.label, it.action) },
        )
    } ?: PromotionCardUiModel()
