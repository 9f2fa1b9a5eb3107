/*
 * Contract for building the discount banner title, summary subtitle and summary title as styled
 * Spannable text from the currency, the cart amount and the tiers.
 */
package com.renretix.joker.businesslogic.services

import android.text.Spannable
import com.renretix.models.models.joker.Tier

interface TextProvider {

    fun getTiersBannerTitle(
        currency: String,
        amount: Double,
        tiers: List<Tier>,
        nextTier: Tier
    ): Spannable

    fun getSummarySubtitle(
        currency: String,
        amount: Double,
        tiers: List<Tier>
    ): Spannable

    fun getSummaryTitle(): Spannable

}
