/*
 * Pairs a primary and a secondary amount, either of which may be null.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

data class Amounts(
    val primary: AmountData?,
    val secondary: AmountData?
)
