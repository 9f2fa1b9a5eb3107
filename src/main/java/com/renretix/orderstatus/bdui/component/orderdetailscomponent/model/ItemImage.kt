/*
 * Holds a url and a fall_back_name, the same fields as Chevron.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

data class ItemImage(
    val fall_back_name: String,
    val url: String
)
