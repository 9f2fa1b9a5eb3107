/*
 * Formats a positive review count as a label in parentheses, abbreviating thousands with K; zero
 * or negative gives null.
 */
package com.renretix.shoplist.utils

private const val THOUSAND = 1_000

internal fun Int.convertToReviewsCountFormat(): String? = this.let { count ->
    if (count <= 0) {
        null
    } else {
        val readableCount = if (count >= THOUSAND) {
            // Integer division truncates, so 1999 becomes "(1K)".
            val kReview = count.div(THOUSAND)
            "${kReview}K"
        } else {
            count
        }
        "($readableCount)"
    }
}
