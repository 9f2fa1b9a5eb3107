/*
 * Pairs a distance's display text with its numeric Int value.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

data class Distance (
    val text: String,
    val value: Int
)
