/*
 * Builds the caption that tells a wallet user when part of their balance expires, picking a string
 * resource and styling from the balance's case. getFormattedExpiration switches on
 * expirationsBalance.case, and for ONE and ONE_NEARLY it also compares currentBalance with the
 * expiring amount to choose a date-only message or one that states both amount and date. Messages
 * carrying an amount are filled by getExpirationText, which formats the amount locally and the
 * date through the injected DateManager. Nearly-expiring cases are passed to
 * tintExpirationsBalance for colored bold text, while the others are either plain strings or
 * parsed with Html.fromHtml.
 */
package com.renretix.wallet.delivery.expirations

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.wallet.R
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.EMPTY
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.MANY
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.MANY_AND_MANY_NEARLY
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.MANY_BUT_ONE_NEARLY
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.ONE
import com.renretix.wallet.delivery.expirations.ExpirationsBalance.Case.ONE_NEARLY
import com.renretix.wallet.infrastructure.DateManager
import org.koin.core.component.inject

/**
 * The suppression covers the single-argument Html.fromHtml calls below, which the platform marks
 * deprecated.
 */
@Suppress("DEPRECATION")
class ExpirationsTextFormatter(
    private val expirationsBalance: ExpirationsBalance,
    private val currentBalance: Double
) : PeyaKoinComponent {

    /**
     * Resolved lazily through Koin, so the DateManager is looked up on first use rather than at
     * construction.
     */
    private val dateManager: DateManager by inject()

    /**
     * The resource must take two format arguments in this order: the formatted amount first and
     * the formatted expiry date second.
     */
    private fun getExpirationText(context: Context, stringId: Int): String =
        context.getString(
            stringId,
            getFormattedAmount(expirationsBalance.amount),
            dateManager.getFormattedDate(expirationsBalance.expireDate)
        )

    /**
     * The safe call yields null instead of formatting when no amount is given.
     */
    private fun getFormattedAmount(amount: Double?) = amount?.toFormatted("$##.##", ',', ',')

    // Colors and bolds the text up to the first digit preceded by whitespace
    private fun tintExpirationsBalance(context: Context, text: String): Spannable {
        val spannableString = SpannableString(text)
        val regex = Regex("[\\s](\\d)").find(text)
        // The index is where the matched whitespace starts, so styling stops just before it; for
        // "Expiring soon 12" the match " 1" starts at 13 and "Expiring soon" is styled, while text
        // with no such digit gives 0 and empty spans.
        val index = regex?.range?.first ?: 0

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.orange_credit_expire
                )
            ), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Both spans share the same range, and INCLUSIVE_EXCLUSIVE extends the style to text
        // inserted at the start but not at the end.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    fun getFormattedExpiration(context: Context): CharSequence {
        return when (expirationsBalance.case) {
            EMPTY -> String.empty()

            ONE -> {
                // When the expiring amount equals the whole balance, the amount is left out and
                // only the date is shown.
                if (currentBalance == expirationsBalance.amount) {
                    context.getString(
                        R.string.movements_simple_expire_date,
                        dateManager.getFormattedDate(expirationsBalance.expireDate)
                    )
                } else {
                    Html.fromHtml(getExpirationText(context, R.string.movements_custom_expire_date))
                }
            }

            ONE_NEARLY -> {
                // The same whole-balance check as ONE, but both branches are tinted because the
                // expiry is near.
                if (currentBalance == expirationsBalance.amount) {
                    tintExpirationsBalance(
                        context,
                        context.getString(
                            R.string.movements_custom_expire_date_near,
                            dateManager.getFormattedDate(expirationsBalance.expireDate)
                        )
                    )
                } else {
                    tintExpirationsBalance(
                        context,
                        getExpirationText(context, R.string.movements_custom_expire_date_many_near)
                    )
                }
            }

            // Uses the same amount-and-date resource as the partial ONE case.
            MANY -> Html.fromHtml(
                getExpirationText(
                    context,
                    R.string.movements_custom_expire_date
                )
            )

            MANY_BUT_ONE_NEARLY -> tintExpirationsBalance(
                context,
                getExpirationText(
                    context,
                    R.string.movements_custom_expire_date_many_near
                )
            )

            // This resource gets only the amount, with no date argument.
            MANY_AND_MANY_NEARLY -> Html.fromHtml(
                context.getString(
                    R.string.movements_custom_all_expire_date,
                    getFormattedAmount(expirationsBalance.amount)
                )
            )
        }
    }
}
