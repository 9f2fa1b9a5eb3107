package com.renretix.paymentmethods.fintech.delivery.qr

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.fintech.domain.entities.QrCard
import com.renretix.paymentmethods.fintech.domain.entities.QrPaymentMethodBottomSheetData

/**
 * The fintech payment method selection's QR bottom sheet data, built from the current payment
 * state (the fintech entities' counterpart of paymentmethods.utils.QrPaymentMethodHelper).
 * (Stood nowhere: written from its caller, PaymentMethodSelectionPresenter, and the utils helper.)
 */
class QrPaymentMethodHelper(private val paymentState: PaymentState) {

    /**
     * newAddedQrCard is null unless a credit card was just added.
     */
    fun getBottomSheetData(
        cardsAndPromos: List<Pair<CreditCard, String?>>,
        onActionButtonClicked: (QrCard) -> Unit,
        onHide: () -> Unit
    ) = QrPaymentMethodBottomSheetData(
        cardDisplay = QrPaymentMethodBottomSheetData.CardDisplay(
            qrCards = QrCard.fromCreditCardsAndPromos(cardsAndPromos),
            selectedCardId = selectedCardId
        ),
        actionButton = QrPaymentMethodBottomSheetData.ActionButton(
            onClick = onActionButtonClicked::invoke
        ),
        newAddedQrCard = paymentState.creditCardAdded?.let { QrCard.fromCreditCard(it) },
        onHide = onHide::invoke
    )

    // -1 when no card is selected, 0 when the selected card has no id
    private val selectedCardId: Long
        get() = paymentState.selectedCreditCard?.let { it.id ?: 0L } ?: -1L
}
