package com.renretix.shoplist.businesslogic.entities.pickup

/**
 * The numeric value is a Long, unlike the Int in Distance.
 */
internal data class Duration(
    val text: String,
    val value: Long
)
