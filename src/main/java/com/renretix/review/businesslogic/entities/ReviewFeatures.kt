/*
 * Pairs each review feature with a key string and a default flag, which is false for every entry.
 */
package com.renretix.review.businesslogic.entities

enum class ReviewFeatures(val feature: String, val default: Boolean) {
    RIDER_NAME("ocom_ridername_and", false),
    ORDER_LATE("orderlate-riderreview-android", false),
    TIPS_V2_FLOW("and_tipv2", false)
}
