/*
 * Static helpers for card data: finding a card in a list by equality, parsing expiry month and
 * year strings, and turning a timestamp string into epoch milliseconds. The month and year helpers
 * throw NumberFormatException on bad input, while the date helper returns zero instead.
 */
package com.renretix.models.models.payment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.JvmStatic

object CreditCardUtil {

    private const val DATE_FORMAT_GARSATIA = "yyyy-MM-dd'T'HH:mm:ss"

    @JvmStatic
    fun getCardFromList(card: CreditCard, cards: List<CreditCard>): CreditCard? {
        var cardOriginal: CreditCard? = null
        for (cardInfo in cards) {
            if (cardInfo == card) {
                cardOriginal = cardInfo
                break
            }
        }
        return cardOriginal
    }

    @JvmStatic
    fun getExpirationMonth(expirationMonth: String?): Int {
        // A null month becomes an empty string, so both null and non-numeric input throw
        // NumberFormatException.
        return Integer.parseInt(expirationMonth ?: "")
    }

    @JvmStatic
    fun getOrGenerateExpirationYear(year: String?): Int {
        var tempYear = year
        // Any length other than four gets the current year's first two digits prepended: when the
        // year starts with 20, "27" becomes 2027 and "123" becomes 20123. A null year turns into
        // "20null" and fails to parse.
        if (tempYear == null || tempYear.length != 4) {
            // Prefix the short year with the current century digits
            val date = Calendar.getInstance()
            val thisYear = date.get(Calendar.YEAR).toString()
            val firstTwoDigits = thisYear.substring(0, 2)
            tempYear = firstTwoDigits + tempYear
            return Integer.parseInt(tempYear)
        }
        return Integer.parseInt(tempYear)
    }

    fun convertDateInMilliseconds(createdAt: String?): Long {
        // The pattern carries no zone offset, so the string is read in the JVM's default time
        // zone.
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_GARSATIA)
        try {
            val mDate = simpleDateFormat.parse(createdAt ?: "")
            return mDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Zero is returned whenever parsing fails, including for null, which is parsed as an empty
        // string.
        return 0
    }
}
