/*
 * Lists feature flags by their key string, each with a default value; all five default to off.
 */
package com.renretix.tips.businesslogic.entities

enum class TipsFwfFeatures(val feature: String, val default: kotlin.Boolean) {
    TIPS_CHECKOUT("ocom_tip_feature_and", false),

    TIPS_RIDER_REVIEW("ocom_tip_feature_riderreview_and", false),

    TIPS_ORDER_RECEIPT("ocom_tip_orderdetail_and", false),
    TIPS_CHECKOUT_TIP_BY_DEFAULT("and_tip_bydefault", false),
    TIPS_CHECKOUT_TIP_V2_FLOW("and_tipv2", false)
}
