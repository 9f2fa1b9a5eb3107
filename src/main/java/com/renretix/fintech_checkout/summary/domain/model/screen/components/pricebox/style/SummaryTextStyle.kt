/*
 * Holds text style values and turns the private weight string into a StyleWeight on each read of
 * weightEnum.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style

import java.io.Serializable

data class SummaryTextStyle(
    private val weight: String? = null,
    val color: String? = null,
    val token: String? = null,
    val colorToken: String? = null
): Serializable {
    /**
     * Matching is exact and case-sensitive: "BOLD" gives BOLD and "MEDIUM" gives MEDIUM, while
     * null, "bold" or any other string falls back to NORMAL.
     */
    val weightEnum: StyleWeight get() = when(weight) {
        BOLD -> StyleWeight.BOLD
        MEDIUM -> StyleWeight.MEDIUM
        else -> StyleWeight.NORMAL
    }
    companion object {
        private const val BOLD: String = "BOLD"
        private const val MEDIUM: String = "MEDIUM"
    }
}
