/*
 * Holds text with its typography color and token, all three required.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

data class Description(
    val text: String,
    val typography_color: String,
    val typography_token: String
)
