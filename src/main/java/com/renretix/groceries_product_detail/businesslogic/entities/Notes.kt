/*
 * Holds a notes field's enabled flag, label, placeholder and current input text.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class Notes(
    val enabled: Boolean,
    val label: String,
    val placeholder: String,
    val input: String
)
