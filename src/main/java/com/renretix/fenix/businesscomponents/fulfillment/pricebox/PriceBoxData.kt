package com.renretix.fenix.businesscomponents.fulfillment.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The price box in the form the server-driven renderer builds; [FenixPriceBox] draws it as a
 * [FenixPriceBoxContent]: the footer card is the detail-fees button text, the notes the legal lines.
 */
data class PriceBoxData(
    val title: String,
    val sections: List<PriceBoxSection>,
    val rewardCard: RewardCard?,
    val footerCard: String?,
    val notes: List<String>?,
)

/** A row in the renderer's form: a [note] follows the label after a dot, a [rewardIcon] row carries the plus mark. */
fun PriceBoxRow(label: String, value: String, note: String?, rewardIcon: Boolean?): PriceBoxRow = PriceBoxRow(
    label = note?.takeIf { it.isNotBlank() }?.let { "$label \u00b7 $it" } ?: label,
    isPlus = rewardIcon == true,
    price = value,
)

/** The box in the renderer's form: [onClick] answers the detail-fees button. */
@Composable
fun FenixPriceBox(
    modifier: Modifier = Modifier,
    data: PriceBoxData,
    onClick: () -> Unit = {},
) {
    FenixPriceBox(
        modifier = modifier,
        content = FenixPriceBoxContent(
            title = data.title,
            sections = data.sections,
            reward = data.rewardCard,
            detailFeesButton = data.footerCard,
            legal = data.notes,
        ),
        onDetailFeesClick = onClick,
    )
}
