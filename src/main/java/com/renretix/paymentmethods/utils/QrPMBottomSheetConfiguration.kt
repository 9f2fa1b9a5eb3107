/*
 * Bundles the cards to show, the selected card id and optional callbacks for one bottom sheet.
 */
package com.renretix.paymentmethods.utils

import com.renretix.paymentmethods.domain.entities.QrCard

data class QrPMBottomSheetConfiguration(
    val cardDisplay: CardDisplay,
    val actionButton: ActionButton? = null,
    val newAddedQrCard: QrCard? = null,
    val onHide: (() -> Unit)? = null
) {
    data class CardDisplay(
        val qrCards: List<QrCard>,
        val selectedCardId: Long
    )

    /**
     * onClick receives the QrCard the action applies to.
     */
    data class ActionButton(val onClick: (QrCard) -> Unit)
}
