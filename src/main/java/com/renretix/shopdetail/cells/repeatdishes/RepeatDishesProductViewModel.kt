/*
 * Wraps a RepeatDishesProduct to give the display values for a dish ordered before: how long ago
 * it was ordered, name, image, description and a formatted price. The order date string is parsed
 * with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and compared with the current time to get a day count.
 * A positive count picks a plural string and anything else picks the "ordered today" string.
 * setPrice changes the wrapped product's price, so later getPrice and getPriceDouble calls return
 * the new value.
 */
package com.renretix.shopdetail.cells.repeatdishes

import com.renretix.R
import com.renretix.commons.util.extensions.getDiffInDays
import com.renretix.commons.util.extensions.isSameDate
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.repository.ResourceProvider
import com.renretix.shopdetail.RepeatDishesProduct
import com.renretix.utils.toDate
import java.text.DecimalFormat
import java.util.Date

class RepeatDishesProductViewModel(private val product: RepeatDishesProduct) {
    /**
     * "#.##" prints at most two decimals and drops trailing zeros: 12.5 prints as "12.5" and 12.0
     * as "12".
     */
    private var df: DecimalFormat = DecimalFormat("#.##")

    private fun getOrderDate(): Date? = product.orderDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

    private fun getOrderDiffDays(): Int {
        val today = Date()
        val orderDate = getOrderDate()
        // The !! throws when the date string did not parse; getDaysAgo checks for a null date
        // before calling this.
        return orderDate!!.let {
            val diffInDays = today
                .getDiffInDays(it)
                .toNotNullable()
            if (diffInDays > 0) {
                diffInDays
            } else {
                // A difference of zero or less falls back to the calendar date: a different date
                // counts as one day ago and the same date as today.
                isSameOrderDate(today, it)
            }
        }
    }

    private fun isSameOrderDate(today: Date, it: Date): Int =
        if (!today.isSameDate(it)) {
            ONE_DAY_AGO
        } else {
            TODAY
        }

    fun getDaysAgo(): String {
        val orderDate = getOrderDate()
        return when {
            orderDate.isNull() -> String.empty()
            // The count is worked out three times, each time against a new Date(); it picks the
            // plural form and fills its number, so 3 gives the plural text with 3.
            getOrderDiffDays() > 0 -> ResourceProvider.resource.getQuantityString(
                R.plurals.ordered_days_ago, getOrderDiffDays(), getOrderDiffDays()
            )
            else -> ResourceProvider.resource.getString(R.string.ordered_today)
        }
    }

    fun getDescription(): String = product.description

    fun getImageUrl(): String = product.image

    fun getName(): String = product.name

    fun getPrice(): String {
        val price = product.price
        // The currency mask goes in front, or nothing if it is null: mask "$" with finalPrice 99.5
        // gives "$99.5".
        return "${price.currencyMask.orEmpty()}${df.format(price.finalPrice)}"
    }

    fun getPriceDouble() = product.price.finalPrice

    fun getProductId(): Long = product.id

    fun setPrice(price: Double) {
        product.price.finalPrice = price
    }

    companion object {
        private const val TODAY = 0
        private const val ONE_DAY_AGO = 1
    }
}
