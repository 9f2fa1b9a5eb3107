/*
 * Holds a QR payment bottom sheet's cards and selected card ID, plus an optional newly added card
 * and optional click and hide callbacks.
 */
package com.renretix.paymentmethods.fintech.domain.entities

data class QrPaymentMethodBottomSheetData(
    val cardDisplay: CardDisplay,
    val actionButton: ActionButton? = null,
    val newAddedQrCard: QrCard? = null,
    val onHide: (() -> Unit)? = null,
) {
    data class CardDisplay(
        val qrCards: List<QrCard>,
        val selectedCardId: Long,
    )

    data class ActionButton(
        val onClick: ((QrCard) -> Unit),
    )
}
