/*
 * Styles subsidized prices into two TextViews when both the isFwfPriceSubsidizedProduct flag on
 * CurrentState is set and the original price is positive. setSubsidizedStyle takes preformatted
 * strings from SubsidizedProductUiModel, bolds the discounted price and strikes through the
 * original. The deprecated receipt and menu paths read prices from their models and format them
 * through setTextViews. When the gate is closed the views are left untouched, and strike-through
 * is only ever added, so styling from an earlier call remains.
 */
package com.renretix.baseui.utils.subsidized

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renretix.baseui.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.product.MenuProduct
import java.text.DecimalFormat

class SubsidizedProductStyleHelperImpl(
    private val currentState: CurrentState,
    private val fontsUtil: FontsUtil
) : SubsidizedProductStyleHelper {

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 12.0 formats as "12" and 3.456 as
     * "3.46".
     */
    private var df = DecimalFormat("#.##")

    override fun setSubsidizedStyle(product: SubsidizedProductUiModel, subsidizedPriceView: TextView, originalPriceView: TextView): Boolean = if (product.isSubsidized) {
        applyStyle(product, subsidizedPriceView, originalPriceView)
    } else {
        false
    }

    private fun applyStyle(product: SubsidizedProductUiModel, subsidizedPriceView: TextView, originalPriceView: TextView) : Boolean {
        // Yields false even for a subsidized product whose original price is zero or negative.
        val shouldSetSubsidizedProduct = currentState.isFwfPriceSubsidizedProduct && product.originalPrice > 0
        if (shouldSetSubsidizedProduct) {
            subsidizedPriceView.setSubsidizedStyle(product.discountedPriceStr, fontsUtil.bold)
            originalPriceView.setOriginalStyle(product.originalPriceStr)
        }
        return shouldSetSubsidizedProduct
    }

    private fun TextView.setSubsidizedStyle(
        text: String,
        typeface: Typeface
    ) {
        this.text = text
        this.typeface = typeface
    }

    private fun TextView.setOriginalStyle(text: String) {
        // OR-ing keeps the existing paint flags and only adds strike-through; nothing in this
        // class removes it.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        this.text = text
        visibility = View.VISIBLE
    }

    @Deprecated(message = "old implementation")
    private fun setTextViews(
        discountedPrice: Double,
        originalPrice: Double,
        currency: String?,
        subsidizedPriceView: TextView,
        originalPriceView: TextView
    ) {
        val shouldSetSubsidizedProduct = currentState.isFwfPriceSubsidizedProduct && originalPrice > 0
        if (shouldSetSubsidizedProduct) {
            // The currency is prefixed as-is, e.g. "$" with 9.5 gives "$9.5".
            subsidizedPriceView.text = currency + df.format(discountedPrice)
            subsidizedPriceView.setTextColor(
                ContextCompat.getColor(
                    subsidizedPriceView.context,
                    R.color.primary
                )
            )
            subsidizedPriceView.typeface = fontsUtil.bold
            originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originalPriceView.text = currency + df.format(originalPrice)
            originalPriceView.visibility = View.VISIBLE
        }
    }

    override fun setSubsidizedProductReceiptView(
        product: ItemReceipt,
        subsidizedPriceView: TextView,
        originalPrice: TextView,
        currency: String?
    ) {
        // The receipt total serves as the discounted price, and nothing is drawn when the item has
        // no subsidizedProduct.
        product.subsidizedProduct?.also { subsidizedProduct ->
            setTextViews(
                product.total.toFloat().toDouble(),
                subsidizedProduct.originalPrice,
                currency,
                subsidizedPriceView, originalPrice
            )
        }
    }

    override fun setSubsidizedProductView(
        product: MenuProduct?, subsidizedPriceView: TextView,
        originalPrice: TextView, currency: String?
    ) {
        product?.also {
            // A null product and a missing subsidizedProduct both leave the views unchanged; the
            // menu price serves as the discounted price.
            product.subsidizedProduct?.also { subsidizedProduct ->
                setTextViews(
                    product.price.toDouble(),
                    subsidizedProduct.originalPrice,
                    currency,
                    subsidizedPriceView, originalPrice
                )
            }
        }
    }
}
