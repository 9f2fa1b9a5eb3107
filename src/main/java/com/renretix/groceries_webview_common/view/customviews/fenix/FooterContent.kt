/*
 * Draws a footer: an optional promotion card, then a subtotal footer that shows price and
 * condition text only when the subtotal state is Success. Both branches report button taps as
 * ButtonClicked.
 */
package com.renretix.groceries_webview_common.view.customviews.fenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.delivery_expectations.businesslogic.viewmodels.ViewState
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.groceries_common_components.view.customviews.compose.PromotionBottomCard
import footer.FooterStateUiModel
import footer.FooterViewInteraction
import java.text.DecimalFormat

@Composable
@Suppress("LongParameterList")
internal fun FooterContent(
    footerStateUiModel: FooterStateUiModel,
    modifier: Modifier,
    textSubtotal: String,
    textQuantity: String,
    textButton: String,
    viewInteraction: (FooterViewInteraction) -> Unit,
    showLoading: State<Boolean>,
) {
    footerStateUiModel.promotion?.let { promotion ->
        PromotionBottomCard(promotion, true)
    }

    // Subtotal/Condition
    val subtotalState = footerStateUiModel.subtotalState
    if (subtotalState is ViewState.Success) {
        val subtotalData = subtotalState.data
        val detail = subtotalData.detail
        val decimalFormatter = DecimalFormat("0.#")
        // The amount arrives in cents, so 1250 cents becomes a price of 12.5.
        val price = detail.cents.toFloat() / 100
        // Every %@ in the label is replaced by the quantity with at most one decimal digit, so 2.0
        // gives "2" and "%@ items" becomes "2 items".
        val quantityLabel = detail.label.replace("%@",
            decimalFormatter.format(detail.quantity))
        // Remember keyed on viewInteraction keeps the same click lambda across recompositions
        // until a different handler is passed.
        FenixSubtotalFooter(
            modifier,
            textSubtotal,
            textQuantity,
            textButton,
            price = price,
            conditionText = quantityLabel,
            isDisabled = false,
            isLoading = showLoading.value,
            onClick = remember(viewInteraction) {
                { viewInteraction.invoke(FooterViewInteraction.ButtonClicked) }
            },
        )
    } else {
        // Any non-Success subtotal state still shows an enabled button, just without price or
        // condition text.
        FenixSubtotalFooter(
            modifier,
            textSubtotal,
            textQuantity,
            textButton,
            isDisabled = false,
            isLoading = showLoading.value,
            onClick = remember(viewInteraction) {
                { viewInteraction.invoke(FooterViewInteraction.ButtonClicked) }
            },
        )
    }
}
