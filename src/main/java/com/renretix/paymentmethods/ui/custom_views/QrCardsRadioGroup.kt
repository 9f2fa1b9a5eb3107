/*
 * A radio group of card rows that reports the checked row's card and checks rows by card id; each
 * row must have qrCard set before either is used.
 */
package com.renretix.paymentmethods.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import com.renretix.paymentmethods.domain.entities.QrCard

class QrCardsRadioGroup : CustomRowRadioGroup<QrCardsRadioGroup.QrCardRadioButtonRow> {

    val selectedCard: QrCard
        get() {
            for (row in _rows) {
                if (row.isChecked) {
                    return row.qrCard
                }
            }
            // No row checked: fall back to an empty card
            return QrCard()
        }

    fun selectCard(cardId: Long) {
        for (row in _rows) {
            // Writes every row, so rows that don't match are unchecked; an id that no row has
            // leaves all rows unchecked, and duplicate ids check several rows.
            row.isChecked = cardId == row.qrCard.id
        }
    }

    abstract class QrCardRadioButtonRow : CustomRowRadioGroup.Row {
        lateinit var qrCard: QrCard

        @JvmOverloads
        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
            context,
            attrs,
            defStyleAttr
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

}
