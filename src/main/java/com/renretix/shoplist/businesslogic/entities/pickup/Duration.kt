/*
 * Pairs a duration's display text with its numeric Long value.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

data class Duration(
    val text: String,
    val value: Long
)
