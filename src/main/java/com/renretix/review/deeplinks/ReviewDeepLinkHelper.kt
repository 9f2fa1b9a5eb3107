/*
 * Pulls the order id and subject out of a review deep link's query parameters, returning fallback
 * values instead of throwing.
 */
package com.renretix.review.deeplinks

class ReviewDeepLinkHelper {
    companion object {
        const val NO_ORDER_ID: Long = 0
        private const val ORDER_ID_PARAM: String = "orderId"
        private const val SUBJECT_PARAM: String = "subject"
    }

    fun getOrderId(queryParams: Map<String, String>): Long =
        try {
            // A missing key or a non-numeric value such as "12a" yields NO_ORDER_ID, while "42"
            // yields 42.
            queryParams[ORDER_ID_PARAM]?.toLong() ?: NO_ORDER_ID
        } catch (e: NumberFormatException) {
            NO_ORDER_ID
        }

    fun getSubject(queryParams: Map<String, String>): String = queryParams[SUBJECT_PARAM].orEmpty()
}
