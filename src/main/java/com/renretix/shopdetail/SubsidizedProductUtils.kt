/*
 * Shows a subsidized product's discounted price and its struck-through original price in two
 * TextViews, for a menu product, a cart item or an order receipt. Each public entry point acts
 * only when the product carries a subsidy record, picks the two prices from its own model and
 * hands them to one shared private formatter. That formatter writes to the views only when the
 * subsidy feature flag in the injected CurrentState is on and the original price is above zero.
 * Fonts and state are fetched from Koin lazily on first use.
 */
package com.renretix.shopdetail

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.product.MenuProduct
import java.text.DecimalFormat
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

@Deprecated("refactor and move detail module")
class SubsidizedProductUtils : PeyaKoinComponent {
    /**
     * Resolved from Koin on first access without synchronization, and used as the default font
     * source for both setSubsidizedProductView overloads.
     */
    private val util: FontsUtil by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, e.g. 12.0 gives
     * "12", 12.5 gives "12.5" and 3.456 gives "3.46".
     */
    private var df = DecimalFormat("#.##")

    private fun setTextViews(
        discountedPrice: Double,
        originalPrice: Double,
        fontsUtil: FontsUtil?,
        currency: String?,
        subsidizedPriceView: TextView,
        originalPrice2: TextView
    ) {
        // If the flag is off or the original price is zero or less, nothing is written, so both
        // views keep their previous text, typeface, flags and visibility.
        if (currentState.isFwfPriceSubsidizedProduct && originalPrice > 0.0) {
            // A null currency is shown as nothing in front of the amount.
            subsidizedPriceView.text = currency.orEmpty().plus(df.format(discountedPrice))
            fontsUtil?.let { subsidizedPriceView.typeface = fontsUtil.bold }
            // The strike-through flag is OR-ed into the existing flags, so other paint flags stay
            // set; nothing here ever clears it.
            originalPrice2.paintFlags = originalPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            originalPrice2.text = currency.orEmpty().plus(df.format(originalPrice))
            originalPrice2.visibility = View.VISIBLE
        }
    }

    @Deprecated("refactor and move detail module")
    fun setSubsidizedProductReceiptView(
        product: ItemReceipt,
        subsidizedPriceView: TextView,
        originalPrice: TextView,
        currency: String?
    ) {
        // Receipts pass null fonts, so the subsidized price keeps its current typeface; the
        // discounted price is the item total, converted through Float.
        product.subsidizedProduct?.let {
            setTextViews(
                product.total.toFloat().toDouble(),
                it.originalPrice,
                null,
                currency,
                subsidizedPriceView,
                originalPrice
            )
        }
    }

    @Deprecated("refactor and move detail module")
    @JvmOverloads
    fun setSubsidizedProductView(
        product: MenuProduct?,
        subsidizedPriceView: TextView,
        originalPrice: TextView,
        currency: String?,
        fontsUtil: FontsUtil = util
    ) {
        // A null product or a missing subsidy record leaves the views untouched; the discounted
        // price is the product's own price and the original price comes from the subsidy record.
        product?.let {
            it.subsidizedProduct?.let { subsidizedProduct ->
                setTextViews(
                    it.price.toDouble(),
                    subsidizedProduct.originalPrice,
                    fontsUtil,
                    currency,
                    subsidizedPriceView,
                    originalPrice
                )
            }
        }
    }

    @Deprecated("refactor and move detail module")
    @JvmOverloads
    fun setSubsidizedProductView(
        product: CartItemData,
        subsidizedPriceView: TextView,
        originalPrice: TextView,
        currency: String?,
        fontsUtil: FontsUtil = util
    ) {
        // Here the subsidy record only gates the call; both prices come from the cart item's
        // amounts, not from the record.
        product.menuProduct?.let {
            if (it.subsidizedProduct != null) {
                setTextViews(
                    product.productAmount,
                    product.productAmountNoDiscount,
                    fontsUtil,
                    currency,
                    subsidizedPriceView,
                    originalPrice
                )
            }
        }
    }

}
