/*
 * Holds feature-flag results that decide how price tags are shown: a yellow tag color flag, and a
 * before-price tag flag whose variation gates discount percentages. Each fetch method asks
 * FwfExecutor for one flag, stores the result in a field, then runs onFinish. Until the matching
 * fetch has answered, showYellowTag, trackYellowTagFwfResult, canShowBeforePrice and
 * getBeforePriceTag work from the initial field values. All state lives in plain mutable fields on
 * this instance.
 */
package com.renretix.detail.views.helpers

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.models.extensions.empty
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.ncr.CampaignItem
import com.renretix.models.models.shopping.product.isBeforePrice

class TagsHelperImpl(
    private val fwfExecutor: FwfExecutor,
) : TagsHelper {

    private var isYellowTagColor: Boolean = false
    private var isVariation: Boolean = false

    /**
     * Records whether the current yellow-tag flag result has been tracked; it is reset on each new
     * fetch so that a fresh result is tracked again.
     */
    private var yellowTagABTestSent: Boolean = false
    private var yellowTagFlagResult: FwfResult? = null

    override fun showYellowTag() = isYellowTagColor

    override fun fetchFwfTagColor(onFinish: () -> Unit) {
        fwfExecutor.getFeature(
            ShopDetailFlags.AND_SHOPDETAIL_TAG_COLOR.flagName,
            false,
            false,
            true,
        ) { result ->
            isYellowTagColor = result.isEnabled
            yellowTagFlagResult = result
            yellowTagABTestSent = false
            onFinish()
        }
    }

    override fun trackYellowTagFwfResult() {
        // Does nothing before the first fetch returns, and the sent marker then stays false.
        yellowTagFlagResult?.let { flagResult ->
            trackFwfEvent(flagResult)
            yellowTagABTestSent = true
        }
    }

    override fun isYellowTagABTestSent(): Boolean = yellowTagABTestSent

    override fun fetchFwfBeforePriceTag(onFinish: () -> Unit) {
        fwfExecutor.getFeature(
            ShopDetailFlags.AND_SHOPDETAIL_TAG_BEFORE_PRICE.flagName,
            false,
            true,
            true,
        ) { result ->
            // isVariation is set to whether the variation equals Variation1 before onFinish
            // runs.
            isVariation = (result.variation == VARIATION_1)
            onFinish()
        }
    }

    override fun canShowBeforePrice(campaign: CampaignItem?, currentPrice: Double): Boolean =
        if (campaign?.isBeforePrice(currentPrice) == true) {
            // Outside the variation, any before-price campaign with a value that converts to a
            // double qualifies; inside it, the discount must reach 5 percent.
            campaign.value?.toDouble()?.let { beforePrice ->
                val percentage = getPercentage(beforePrice, currentPrice)
                !isVariation || isMinimumPercentage(percentage)
            } ?: false
        } else {
            false
        }

    /**
     * Returns (false, empty) unless the variation is active; (true, empty) means the tag is shown
     * without a percentage.
     */
    override fun getBeforePriceTag(
        campaign: CampaignItem,
        currentPrice: Double,
    ): Pair<Boolean, String> =
        if (campaign.isBeforePrice(currentPrice) && isVariation) {
            campaign.value?.toDouble()?.let { beforePrice ->
                val percentage = getPercentage(beforePrice, currentPrice)

                if (isMinimumPercentage(percentage)) {
                    Pair(true, "$percentage%")
                } else {
                    Pair(true, String.empty())
                }
            } ?: Pair(false, String.empty())
        } else {
            Pair(false, String.empty())
        }

    /**
     * Uses integer truncation: before 100 and current 90 give 10; before 20 and current 19.5 give
     * 2.5, truncated to 2, which is below the minimum.
     */
    private fun getPercentage(beforePriceValue: Double, currentPrice: Double): Int =
        (((beforePriceValue - currentPrice) * 100) / beforePriceValue).toInt()

    private fun isMinimumPercentage(discount: Int) =
        discount >= MIN_DISCOUNT_BEFORE_PRICE

    companion object {
        private const val MIN_DISCOUNT_BEFORE_PRICE = 5
        private const val VARIATION_1 = "Variation1"
    }
}
