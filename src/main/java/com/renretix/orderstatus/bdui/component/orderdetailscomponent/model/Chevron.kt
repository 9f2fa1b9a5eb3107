/*
 * Holds a url and a fall_back_name, both required non-null strings.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

data class Chevron(
    val fall_back_name: String,
    val url: String
)
