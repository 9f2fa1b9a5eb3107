/*
 * Holds card rows and maps between the checked row and its Card.
 */
package com.renretix.wallet.delivery.top_up

import android.content.Context
import android.util.AttributeSet

import com.renretix.wallet.domain.entities.Card
import com.renretix.paymentmethods.ui.custom_views.CustomRowRadioGroup

class CardsRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomRowRadioGroup<CardsRadioGroup.CardRadioButtonRow>(context, attrs, defStyleAttr) {

    /**
     * Returns the card of the first checked row in row order. If no row is checked, it returns a
     * new Card() instead of null.
     */
    fun getSelectedCard(): Card {
        _rows.forEach { card ->
            if (card.isChecked) {
                return card.card
            }
        }
        return Card()
    }

    /**
     * Sets every row rather than only the match, so the old selection is cleared. An unknown id
     * leaves all rows unchecked.
     */
    fun selectCard(cardId: Long) {
        _rows.forEach { card ->
            card.isChecked = cardId == card.card.id
        }
    }

    abstract class CardRadioButtonRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : Row(context, attrs, defStyleAttr) {

        /**
         * Reading this before it is assigned throws, and selectCard reads it on every row.
         */
        lateinit var card: Card

    }

}
