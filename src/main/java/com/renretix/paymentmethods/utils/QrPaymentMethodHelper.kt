/*
 * Turns the current PaymentState and the caller's cards and callbacks into a bottom-sheet
 * configuration. Card and promo pairs become QrCards, a card just added to the state is converted
 * when present, and the selected id comes from a computed property that is re-evaluated on every
 * read.
 */
package com.renretix.paymentmethods.utils

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.domain.entities.QrCard

class QrPaymentMethodHelper(private val paymentState: PaymentState) {

    /**
     * Reads paymentState at call time, so later state changes need a new call.
     */
    fun getBottomSheetConfig(
        cardsAndPromos: List<Pair<CreditCard, String>>,
        onActionButtonClicked: (QrCard) -> Unit,
        onHide: () -> Unit
    ) = QrPMBottomSheetConfiguration(
        cardDisplay = QrPMBottomSheetConfiguration.CardDisplay(
            qrCards = QrCard.fromCreditCardsAndPromos(cardsAndPromos),
            selectedCardId = selectedCardId
        ),
        actionButton = QrPMBottomSheetConfiguration.ActionButton(
            onClick = onActionButtonClicked::invoke
        ),
        newAddedQrCard = paymentState.creditCardAdded?.let { QrCard.fromCreditCard(it) },
        onHide = onHide::invoke
    )

    // -1 when no card is selected, 0 when the selected card has no id
    private val selectedCardId: Long
        get() = if (paymentState.selectedCreditCard != null) {
            paymentState.selectedCreditCard?.id ?: 0L
        } else {
            -1L
        }
}
