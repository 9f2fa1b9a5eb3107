/*
 * Shows one saved QR card as a selectable row in a radio group. The QrCard constructor inflates
 * the card layout and fills in the suffix, the type and expiry text, the optional promo text and
 * the icon. The row's checked state lives entirely in the inner RadioButton, so the group reads
 * and changes selection through the overrides here.
 */
package com.renretix.paymentmethods.fintech.delivery.qr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renretix.R
import com.renretix.paymentmethods.fintech.domain.entities.QrCard

class QrCardRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QrCardsRadioGroup.QrCardRadioButtonRow(context, attrs, defStyleAttr) {

    /**
     * Only this constructor sets qrCard and inflates the layout, so rows built through the
     * attribute constructors have neither.
     */
    constructor(context: Context, qrCard: QrCard) : this(context) {
        this.qrCard = qrCard

        inflate(context, R.layout.bottom_sheet_card_layout, this)

        // A tap on the inner button calls callOnClick, so it reaches any click listener set on the
        // row itself.
        findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            callOnClick()
        }

        val cardSuffix = resources.getString(R.string.card_suffix_dots, qrCard.suffix)
        val cardInfo =
            resources.getString(R.string.topup_card_info, qrCard.getTypeString(context), qrCard.expireDate)

        findViewById<TextView>(R.id.cardSuffix).text = cardSuffix
        findViewById<TextView>(R.id.cardInfo).text = cardInfo

        // The promo view keeps its layout-defined visibility unless promoText is non-empty.
        if (!qrCard.promoText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.cardPromoText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cardPromoText).text = qrCard.promoText
        }

        // Glide ties the icon load to this view and puts the result into cardImage.
        Glide.with(this).load(qrCard.iconUrl).into(findViewById<ImageView>(R.id.cardImage))
    }

    override fun isChecked(): Boolean = findViewById<RadioButton>(R.id.radioButton).isChecked

    override fun setChecked(checked: Boolean) {
        findViewById<RadioButton>(R.id.radioButton).isChecked = checked
    }

    override fun toggle() {
        findViewById<RadioButton>(R.id.radioButton).toggle()
    }

}
