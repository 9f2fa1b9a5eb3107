/*
 * Normalizes raw card input and checks it before use: getValidCardDetails strips non-digits,
 * widens two-digit years, trims the name, throws IllegalArgumentException on a bad value and
 * otherwise returns a new cleaned instance. validate wraps that call, hands the result or the
 * logged exception to an optional callback, and returns null on failure.
 */
package com.garsatia.sdk.models

import com.google.gson.annotations.SerializedName
import com.garsatia.sdk.GarsatiaCallback
import com.garsatia.sdk.ravLog
import java.util.Calendar

data class CardDetails(
    @SerializedName("pan") val pan: String,
    @SerializedName("month") val month: String,
    @SerializedName("year") val year: String,
    @SerializedName("nameOnCard") val nameOnCard: String?
) {
    override fun toString() = "{ " +
            "pan: \"$pan\", " +
            "month: \"$month\", " +
            "year: \"$year\", " +
            "nameOnCard: \"$nameOnCard\" " +
            "}"

    internal fun getValidCardDetails(): CardDetails {
        val calendar: Calendar = Calendar.getInstance()
        val exPan = pan.replace(Regex("\\D"), "")
        // A field with no digits left makes toInt throw NumberFormatException, which validate also
        // catches.
        val exMonth = month.replace(Regex("\\D"), "").toInt()
        var exYear = year.replace(Regex("\\D"), "").toInt()
        // Two-digit years are taken as 2000s, e.g. "27" becomes 2027, while "2027" stays as is.
        if (exYear < 100) {
            exYear += 2000
        }
        val exName = nameOnCard?.trim()
        when {
            exPan.length < 13 -> throw java.lang.IllegalArgumentException("Pan number should be > 12 characters")
            exMonth <= 0 || exMonth > 12 -> throw java.lang.IllegalArgumentException("Month should be between 1-12")
            else -> {
                val currentYear = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from zero, so one is added to compare against 1-12.
                val currentMonth = (calendar.get(Calendar.MONTH)) + 1
                when {
                    exYear < currentYear || exYear > currentYear + 50 -> throw java.lang.IllegalArgumentException("Year is invalid or less than current")
                    // A card expiring in the current month still passes.
                    exYear == currentYear && exMonth < currentMonth -> throw java.lang.IllegalArgumentException("Expiration date must be in the future")
                }
            }
        }
        // The month loses leading zeros, e.g. "05" becomes "5".
        return CardDetails(exPan, exMonth.toString(), exYear.toString(), exName)
    }

    @JvmOverloads
    fun validate(callback: GarsatiaCallback<CardDetails>? = null): CardDetails? =
        try {
            getValidCardDetails().apply { callback?.success(this) }
        } catch (e: Exception) {
            e.ravLog().also { callback?.failure(it) }
            null
        }
}
