/*
 * Builds styled banner and summary texts for tiered cart discounts from string resources.
 * getTiersBannerTitle picks one of three messages by comparing the cart amount with the tiers.
 * getSummarySubtitle reports the discount of the highest threshold the amount meets, and
 * getSummaryTitle returns a fixed heading. Each result is a SpannableString with a base style
 * applied over its whole text.
 */
package com.renretix.joker.businesslogic.services

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.renretix.joker.R
import com.renretix.joker.extensions.applyStyle
import com.renretix.joker.extensions.applyStyleToSubtext
import com.renretix.joker.view.extensions.getFormattedAmount
import com.renretix.models.models.joker.Tier

class DefaultTextProvider(private val context: Context) : TextProvider {

    override fun getTiersBannerTitle(
        currency: String, amount: Double, tiers: List<Tier>,
        nextTier: Tier
    ): Spannable {
        // An amount of zero or less shows the last tier's discount, and an amount at or above the
        // last tier's threshold shows the max-reached message. Anything else shows the gap to
        // nextTier. Both checks call tiers.last(), so an empty list throws, and the logic assumes
        // the last tier holds the top threshold.
        return if (amount <= 0) {
            SpannableString(
                context.getString(
                    R.string.joker_tiers_banner_empty_cart_title,
                    currency,
                    tiers.last().discount.getFormattedAmount()
                )
            ).apply {
                applyStyle(context, R.style.SegmaLeft12PxSemiBold)
            }
        } else if (amount >= tiers.last().amount) {
            SpannableString(
                context.getString(R.string.joker_tiers_banner_max_discount_reached_title)
            ).apply {
                applyStyle(context, R.style.SegmaLeft12PxSemiBold)
            }
        } else {
            // For example, nextTier.amount 50 and amount 30.5 give a remaining difference of 19.5,
            // which is formatted before it is inserted.
            val nextTierDiff = (nextTier.amount - amount).getFormattedAmount()
            val formattedDiscount = nextTier.discount.getFormattedAmount()

            SpannableString(
                context.getString(
                    R.string.joker_tiers_banner_progressive_discount_title,
                    currency,
                    nextTierDiff,
                    currency,
                    formattedDiscount
                )
            ).apply {
                // The whole text gets the medium style first, and then the highlighted substring
                // (currency plus remaining amount) gets the semibold style.
                applyStyle(context, R.style.JokerSegmaLeft12PxMedium)
                applyStyleToSubtext(
                    context,
                    context.getString(
                        R.string.joker_tiers_banner_progressive_discount_highlighted,
                        currency,
                        nextTierDiff
                    ),
                    R.style.SegmaLeft12PxSemiBold
                )
            }
        }
    }

    override fun getSummarySubtitle(
        currency: String,
        amount: Double,
        tiers: List<Tier>
    ): Spannable {
        // Sorting by threshold and folding keeps the discount of the last tier the amount reaches,
        // or 0.0 if it reaches none. For example, tiers 10→1, 20→3 and 40→5 with amount 25 give 3.
        val applicableDiscount = tiers
            .sortedBy { it.amount }
            .fold(0.0) { accumulator: Double, tier ->
                if (amount >= tier.amount) tier.discount else accumulator
            }

        return SpannableString(
            context
                .getString(
                    R.string.joker_tiers_banner_discount_reached_message,
                    currency + applicableDiscount.getFormattedAmount()
                )
        ).apply {
            applyStyle(context, R.style.SegmaLeft10PxMedium)
        }
    }

    override fun getSummaryTitle(): SpannableString {
        return SpannableString(context.getString(R.string.joker_home_v2_title))
            .apply { applyStyle(context, R.style.SegmaLeft12PxRegularBlack) }
    }
}
