/*
 * Redesigned variant of the expiration caption that returns the text together with a color
 * resource id in ExpirationFormattedData instead of embedding color spans. It follows the same
 * case-and-balance selection, but formats dates without the year and runs every non-empty message
 * except the whole-balance ONE text through Html.fromHtml. Non-near cases are given platinum,
 * nearly-expiring cases limon_lighter_1, and MANY_AND_MANY_NEARLY atomic_tangerine, so callers
 * apply the color themselves.
 */
package com.renretix.wallet.delivery.expirations

import android.content.Context
import android.text.Html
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

class ExpirationsTextFormatterRedesign(
    private val expirationsBalance: ExpirationsBalance,
    private val currentBalance: Double
) : PeyaKoinComponent {

    private val dateManager: DateManager by inject()

    /**
     * Takes the amount first and the year-less date second, so the redesign resources must declare
     * their arguments in that order.
     */
    private fun getExpirationText(context: Context, stringId: Int): String =
        context.getString(
            stringId,
            getFormattedAmount(expirationsBalance.amount),
            dateManager.getFormattedDateWithoutYear(expirationsBalance.expireDate)
        )

    private fun getFormattedAmount(amount: Double?) = amount?.toFormatted("$##.##", ',', ',')

    fun getFormattedExpiration(context: Context): ExpirationFormattedData =
        when (expirationsBalance.case) {
            // Keeps the default color 0, which is never a valid resource id, so callers must not
            // resolve it as a color.
            EMPTY -> ExpirationFormattedData(String.empty())

            ONE -> {
                // If the whole current balance is expiring, only the year-less date is shown and
                // the amount is left out.
                if (currentBalance == expirationsBalance.amount) {
                    ExpirationFormattedData(
                        text = context.getString(
                            R.string.movements_simple_expire_date,
                            dateManager.getFormattedDateWithoutYear(expirationsBalance.expireDate)
                        ),
                        color = R.color.platinum
                    )
                } else {
                    ExpirationFormattedData(
                        text = Html.fromHtml(getExpirationText(context, R.string.movements_simple_expire_date_redesign)),
                        color = R.color.platinum
                    )
                }
            }

            ONE_NEARLY -> {
                // Both branches share limon_lighter_1; only the text differs depending on whether
                // the whole balance is affected.
                if (currentBalance == expirationsBalance.amount) {
                    ExpirationFormattedData(
                        text = Html.fromHtml(
                            context.getString(
                                R.string.movements_custom_expire_date_near,
                                dateManager.getFormattedDateWithoutYear(expirationsBalance.expireDate)
                            )
                        ),
                        color = R.color.limon_lighter_1
                    )
                } else {
                    ExpirationFormattedData(
                        text = Html.fromHtml(getExpirationText(context, R.string.movements_custom_expire_date_near_redesign)),
                        color = R.color.limon_lighter_1
                    )
                }
            }

            // Uses the same resource as the partial ONE branch, so both cases read the same for an
            // equal amount and date.
            MANY -> ExpirationFormattedData(
                text = Html.fromHtml(
                    getExpirationText(
                        context,
                        R.string.movements_simple_expire_date_redesign
                    )
                ),
                color = R.color.platinum

            )

            // Unlike the legacy formatter, the near emphasis here comes only from the returned
            // color and any markup in the resource.
            MANY_BUT_ONE_NEARLY -> ExpirationFormattedData(
                text = Html.fromHtml(
                    getExpirationText(
                        context,
                        R.string.movements_custom_expire_date_many_near
                    )
                ),
                color = R.color.limon_lighter_1
            )

            // Gets only the formatted amount, with no date argument.
            MANY_AND_MANY_NEARLY -> ExpirationFormattedData(
                text = Html.fromHtml(
                    context.getString(
                        R.string.movements_custom_all_expire_date_redesign,
                        getFormattedAmount(expirationsBalance.amount)
                    )
                ),
                color = R.color.atomic_tangerine
            )
        }

    /**
     * Pairs the caption with a color resource id; color defaults to 0 when no color applies.
     */
    data class ExpirationFormattedData(
        val text: CharSequence,
        val color: Int = 0
    )
}
