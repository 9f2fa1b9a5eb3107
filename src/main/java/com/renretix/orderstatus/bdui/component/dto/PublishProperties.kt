/*
 * Carries an amount and a string naming its type for a published event.
 */
package com.renretix.orderstatus.bdui.component.dto

data class PublishProperties(
    val amount: Int,
    val amountType: String
)
