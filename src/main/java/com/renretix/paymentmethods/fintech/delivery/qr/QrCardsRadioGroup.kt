/*
 * Groups QrCard rows and finds or changes the selection by scanning every row's checked state in
 * _rows order.
 */
package com.renretix.paymentmethods.fintech.delivery.qr

import android.content.Context
import android.util.AttributeSet

import com.renretix.paymentmethods.ui.custom_views.CustomRowRadioGroup
import com.renretix.paymentmethods.fintech.domain.entities.QrCard

class QrCardsRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomRowRadioGroup<QrCardsRadioGroup.QrCardRadioButtonRow>(
    context,
    attrs,
    defStyleAttr,
) {

    val selectedCard: QrCard
        get() {
            // If several rows are checked, the first one in _rows order wins.
            for (r in _rows) {
                if (r.isChecked) {
                    return r.qrCard
                }
            }
            // No row checked: fall back to an empty card
            return QrCard()
        }

    /**
     * Every row is set, so the others are unchecked. An id that matches no row leaves nothing
     * checked, and duplicate ids check every match.
     */
    fun selectCard(cardId: Long) {
        for (r in _rows) {
            r.isChecked = (cardId == r.qrCard.id)
        }
    }

    abstract class QrCardRadioButtonRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomRowRadioGroup.Row(context, attrs, defStyleAttr) {

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var qrCard: QrCard
    }


}
