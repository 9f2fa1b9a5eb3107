/*
 * Keeps a raw weight string and a color; getWeightEnum turns the weight into a StyleWeight.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.style

class SummaryTextStyle(
    private val weight: String? = null,
    val color: String? = null
) {

    fun getWeightEnum(): StyleWeight {
        // The match is exact and case-sensitive, so "bold", null or any unknown string falls to
        // NORMAL.
        return when (weight) {
            BOLD -> StyleWeight.BOLD
            MEDIUM -> StyleWeight.MEDIUM
            else -> StyleWeight.NORMAL
        }
    }

    companion object {
        private const val BOLD = "BOLD"
        private const val MEDIUM = "MEDIUM"
        private const val NORMAL = "NORMAL"
    }
}
