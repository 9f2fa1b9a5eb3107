package com.renretix.shoplist.view.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renretix.R
import com.renretix.commons.util.extensions.FormatPattern
import com.renretix.commons.util.extensions.toFormatted

/**
 * The delivery fee a Plus subscriber pays on a shop card: "Free delivery", or the Plus fee
 * followed by the fee without Plus, struck through.
 */
class PlusDeliveryFeeTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The free-delivery form of the tag. */
    fun setTag(isPlusFreeDelivery: Boolean) {
        if (isPlusFreeDelivery) {
            setText(R.string.text_free_delivery)
        }
    }

    /** The discounted form: "[currency][plusDeliveryFee] [currency][withoutPlusDeliveryFee]", the last struck through. */
    fun setTag(currency: String, plusDeliveryFee: Double, withoutPlusDeliveryFee: Double) {
        val builder = SpannableStringBuilder(currency + plusDeliveryFee.toFormatted(FormatPattern.PRICE_LARGE_FORMAT))
        if (withoutPlusDeliveryFee > plusDeliveryFee) {
            builder.append(' ')
            val start = builder.length
            builder.append(currency + withoutPlusDeliveryFee.toFormatted(FormatPattern.PRICE_LARGE_FORMAT))
            builder.setSpan(StrikethroughSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = builder
    }
}
