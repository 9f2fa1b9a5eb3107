/*
 * A price display that shows either a plain price or a discounted price next to the struck-through
 * original. loadValues writes the main price into textViewPrice. When a discount applies, it
 * writes the original price into a second TextView chosen by showBottom (textViewPriceBottom or
 * textViewPriceRight); otherwise it hides that view. showBottom comes from the first styleable
 * attribute when the view is built with attributes; the one-argument constructor leaves it false.
 */
package com.renretix.activities.customviews.customviewpricewithdiscount

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.utils.DoubleHelper

class CustomViewPriceWithDiscount : LinearLayout, PeyaKoinComponent {

    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.layout_custom_view_price_with_discount, this)
    }

    /**
     * Must be set before loadValues, because getTextView reads it on every call.
     */
    var showBottom = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_custom_view_price_with_discount, this)
        initAttributes(attrs)
    }

    private val fontsUtil: FontsUtil by inject()

    /**
     * Puts the currency directly before DoubleHelper's two-decimal string, with no space between
     * them.
     */
    private fun getStringPrice(currency: String, price: Double) = "$currency${DoubleHelper.getDoubleWithTwoDecimalsString(price)}"

    private fun getTextView() = if (showBottom) {
        findViewById<TextView>(R.id.textViewPriceBottom)
    } else {
        findViewById<TextView>(R.id.textViewPriceRight)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomViewPriceWithDiscount, 0, 0)
        showBottom = a.getBoolean(0, false)
        a.recycle()
    }

    fun loadValues(currency: String, price: Double, discountPrice: Double = 0.0, discountEnabled: Boolean = false) {
        // The discount branch runs only when discounting is enabled and discountPrice is positive;
        // with the default arguments, such as loadValues(currency, 10.0), the else branch runs.
        if (discountEnabled && discountPrice > 0) {
            val textViewEnableBottom = getTextView()
            val textViewDisabledRight = findViewById<TextView>(R.id.textViewPrice)
            textViewDisabledRight.apply {

                text = getStringPrice(currency, discountPrice)
                setTextColor(ContextCompat.getColor(context, R.color.turquoise_text))
                typeface = fontsUtil.bold
            }
            textViewEnableBottom.apply {

                // Adds the strike-through flag with a bitwise or, so the view's other paint flags
                // are kept.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = getStringPrice(currency, price)
                visibility = View.VISIBLE
            }
        } else {
            val textViewDisabledRight = findViewById<TextView>(R.id.textViewPrice)
            val textViewEnableBottom = getTextView()

            textViewDisabledRight.apply {
                text = getStringPrice(currency, price)
                setTextColor(ContextCompat.getColor(context, R.color.primary))
                typeface = fontsUtil.regular
            }
            textViewEnableBottom.visibility = View.GONE
        }
    }
}
