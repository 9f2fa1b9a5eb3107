/*
 * Shows the cart's pizza promotion rows and reports their total. It reads the two-for-one and
 * happy-hour discounts from the cart cost info, shows and fills the row for each one above zero,
 * and picks balloon backgrounds so one row stands alone or two rows stack as a top and bottom
 * pair. When neither discount is above zero, the whole promotions block is hidden. The callback
 * then gets the sum of both discounts.
 */
package com.renretix.uimodels

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.cart.service.CartManager
import com.renretix.extensions.setGone
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object PizzaPizzaUIHelper {
    @JvmStatic
    fun cartCalculatePizzaPizzaPromos(
        currencySymbol: String,
        relativeLayoutPizzaPizzaTwoForOne: RelativeLayout,
        relativeLayoutPizzaPizzaPromotions: RelativeLayout,
        relativeLayoutPizzaPizzaHappyHour: RelativeLayout,
        textViewTwoForOnePrice: TextView,
        textViewHappyHourDescription: TextView,
        textViewHappyHourPrice: TextView, df: DecimalFormat,
        cartManager: CartManager,
        result: (Double) -> Unit = {}
    ) {
        // Everything runs inside the CartManager callback, so the views change and result fires
        // only when the cart cost info arrives. A null costInfo counts as zero for both discounts.
        cartManager.getCartCostInfo { costInfo ->
            val twoForOneDiscount = costInfo?.pizzaPizzaTwoXOneDiscount ?: 0.0
            val happyHourDiscount = costInfo?.pizzaPizzaHappyHourDiscount ?: 0.0
            // Only strictly positive amounts count, so a zero or negative discount is treated as
            // no promotion.
            val hasHappyHourDiscount = happyHourDiscount > 0
            val hasTwoForOneDiscount = twoForOneDiscount > 0
            if (hasTwoForOneDiscount) {
                relativeLayoutPizzaPizzaTwoForOne.visibility = View.VISIBLE
                relativeLayoutPizzaPizzaPromotions.visibility = View.VISIBLE
                textViewTwoForOnePrice.text = getStrAmount(
                    currencySymbol, df, twoForOneDiscount
                )
            }
            if (hasHappyHourDiscount) {
                textViewHappyHourDescription.visibility = View.VISIBLE
                relativeLayoutPizzaPizzaPromotions.visibility = View.VISIBLE
                relativeLayoutPizzaPizzaHappyHour.visibility = View.VISIBLE
                textViewHappyHourPrice.text = getStrAmount(
                    currencySymbol, df, happyHourDiscount
                )
            }
            // Two rows share one card: the top and bottom drawables join them. A single row takes
            // the standalone drawable, and the other row is hidden.
            if (hasTwoForOneDiscount && hasHappyHourDiscount) {
                relativeLayoutPizzaPizzaTwoForOne.setBackgroundResource(R.drawable.white_balloon_top_selector)
                relativeLayoutPizzaPizzaHappyHour.setBackgroundResource(R.drawable.white_balloon_bottom_selector)
            } else if (hasTwoForOneDiscount && !hasHappyHourDiscount) {
                relativeLayoutPizzaPizzaTwoForOne.setBackgroundResource(R.drawable.white_balloon_alone_not_pressable)
                relativeLayoutPizzaPizzaHappyHour.visibility = View.GONE

            } else if (!hasTwoForOneDiscount && hasHappyHourDiscount) {
                relativeLayoutPizzaPizzaHappyHour.setBackgroundResource(R.drawable.white_balloon_alone_not_pressable)
                relativeLayoutPizzaPizzaTwoForOne.visibility = View.GONE
            } else {
                // Neither discount is above zero, so the container and both rows are hidden.
                relativeLayoutPizzaPizzaPromotions.setGone()
                relativeLayoutPizzaPizzaTwoForOne.setGone()
                relativeLayoutPizzaPizzaHappyHour.setGone()
            }
            // Gets the raw sum even when the rows are hidden. With no discounts it gets 0.0, and
            // the default callback does nothing.
            result(twoForOneDiscount + happyHourDiscount)
        }
    }

    /**
     * Adds a minus sign before the currency. With "$", a DecimalFormat of "0.00" and 12.5, the
     * result is "-$12.50".
     */
    private fun getStrAmount(currencySymbol: String, df: DecimalFormat, twoForOneDiscount: Double): String {
        return String.format(STR_AMOUNT_TEMPLATE, currencySymbol, df.format(twoForOneDiscount))
    }

    private const val STR_AMOUNT_TEMPLATE = "-%s%s"
}
