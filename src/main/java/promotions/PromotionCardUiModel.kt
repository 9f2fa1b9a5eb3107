package promotions

import cardbutton.ButtonAction

/** What the promotion card draws: it shows only while [isVisible], with its [text], [images], [tags] and call to action. */
data class PromotionCardUiModel(
    val isVisible: Boolean = false,
    val text: String? = null,
    val images: List<String>? = null,
    val tags: List<String>? = null,
    val callToAction: CallToAction? = null,
) {
    data class CallToAction(val label: String, val action: ButtonAction?)
}
