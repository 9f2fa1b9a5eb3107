/*
 * Holds an icon name and a raw alignment string, which getAlignment turns into an IconAlignment.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

data class SummaryDisclaimerIcon(
    val name: String?,
    val alignment: String?
) {
    /**
     * Matches the exact, case-sensitive enum name, so null or unknown text such as "top" gives
     * CENTER.
     */
    fun getAlignment(): IconAlignment {
        return when (alignment) {
            IconAlignment.TOP.name -> IconAlignment.TOP
            IconAlignment.BOTTOM.name -> IconAlignment.BOTTOM
            IconAlignment.RIGHT.name -> IconAlignment.RIGHT
            IconAlignment.LEFT.name -> IconAlignment.LEFT
            else -> IconAlignment.CENTER
        }
    }
}
