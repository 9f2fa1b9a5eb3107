/*
 * Shows one payment card as a selectable row. The card constructor inflates the row layout, fills
 * in the masked number, the type and expiry line, an optional promo line and the icon, and stores
 * the card for the group to read. The checked state lives in the inner RadioButton, and isChecked,
 * setChecked and toggle all pass through to it.
 */
package com.renretix.wallet.delivery.top_up

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renretix.wallet.R
import com.renretix.wallet.domain.entities.Card
import com.renretix.checkout.utils.FlavourManager

class CardRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardsRadioGroup.CardRadioButtonRow(context, attrs, defStyleAttr) {

    /**
     * The inner RadioButton only exists once the card constructor has inflated the layout, so all
     * three state methods need that constructor to have run first.
     */
    override fun isChecked(): Boolean = findViewById<RadioButton>(R.id.radioButton).isChecked

    override fun setChecked(checked: Boolean) {
        findViewById<RadioButton>(R.id.radioButton).isChecked = checked
    }

    override fun toggle() {
        findViewById<RadioButton>(R.id.radioButton).toggle()
    }

    /**
     * Only this constructor assigns card, which CardsRadioGroup reads to match and return rows.
     */
    constructor(context: Context, card: Card) : this(context) {
        this.card = card
        FrameLayout.inflate(context, R.layout.card_bottom_sheet_layout, this)
        // callOnClick runs the row's own click listener, so anyone listening on the row also sees
        // taps on the inner button.
        findViewById<RadioButton>(R.id.radioButton).setOnClickListener { callOnClick() }

        val cardNumber = resources.getString(R.string.card_suffix_dots, card.suffix)
        val cardInfo =
            resources.getString(R.string.topup_card_info, card.getTypeString(context), card.expireDate)

        findViewById<TextView>(R.id.cardSuffix).text = cardNumber
        findViewById<TextView>(R.id.cardInfo).text = cardInfo
        // A null promoText and an empty promoText both skip this block, leaving the promo view as
        // the layout defines it.
        if (card.promoText?.isNotEmpty() == true) {
            val cardPromoTextView = findViewById<TextView>(R.id.cardPromoText)
            cardPromoTextView.visibility = View.VISIBLE
            cardPromoTextView.text = card.promoText
            FlavourManager.setTextViewDrawable(cardPromoTextView, "ic_wallet_mini")
        }
        Glide.with(this).load(card.getIconUrl()).into(findViewById<ImageView>(R.id.cardImage))
    }
}
