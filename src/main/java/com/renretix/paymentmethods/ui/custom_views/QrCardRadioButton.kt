/*
 * A radio-group row for one QrCard: it inflates its layout, fills the suffix, type, expiry,
 * optional promo text and icon, and keeps its checked state in an inner RadioButton. Taps on that
 * button count as clicks on the whole row, and the child view getters only work once the QrCard
 * constructor has inflated the layout.
 */
package com.renretix.paymentmethods.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renretix.R
import com.renretix.paymentmethods.domain.entities.QrCard

class QrCardRadioButton : QrCardsRadioGroup.QrCardRadioButtonRow {

    /**
     * Each getter looks the view up again on every access instead of caching it, so it only
     * resolves after the layout is inflated.
     */
    private val radioButton: RadioButton get() = findViewById(R.id.radioButton)
    private val cardSuffix: TextView get() = findViewById(R.id.cardSuffix)
    private val cardInfo: TextView get() = findViewById(R.id.cardInfo)
    private val cardPromoText: TextView get() = findViewById(R.id.cardPromoText)
    private val cardImage: ImageView get() = findViewById(R.id.cardImage)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, qrCard: QrCard) : this(context) {
        this.qrCard = qrCard
        FrameLayout.inflate(context, R.layout.card_bottom_sheet_layout, this)
        // Forwards a tap on the inner button to the row's own click listener, so the group gets
        // the same event wherever the row is tapped.
        radioButton.setOnClickListener {
            callOnClick()
        }
        val suffixText = resources.getString(R.string.card_suffix_dots, qrCard.suffix)
        val infoText = resources.getString(R.string.topup_card_info, qrCard.getTypeString(context), qrCard.expireDate)
        suffixText.also { cardSuffix.text = it }
        infoText.also { cardInfo.text = it }

        val promoText = qrCard.promoText
        // The promo line is shown only for non-null, non-empty text; otherwise its visibility
        // stays as the layout sets it.
        if (promoText != null && promoText.isNotEmpty()) {
            cardPromoText.visibility = View.VISIBLE
            cardPromoText.text = qrCard.promoText
        }

        Glide.with(this).load(qrCard.iconUrl).into(cardImage)
    }

    override fun isChecked(): Boolean {
        return radioButton.isChecked
    }

    override fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }

    override fun toggle() {
        radioButton.toggle()
    }
}
