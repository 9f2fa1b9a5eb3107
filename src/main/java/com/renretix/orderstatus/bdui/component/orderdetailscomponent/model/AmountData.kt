/*
 * Holds an integer amount value with its prefix, suffix, scale and optional typography settings.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

data class AmountData(
    val prefix: String,
    val scale: Int,
    val suffix: String,
    val typography_color: String?,
    val typography_token: String?,
    val value: Int
)
