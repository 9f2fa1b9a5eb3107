/*
 * A selectable choice with an id and text; its action defaults to NO_ACTION when omitted.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class Option(
    val id: String,
    val text: String,
    val selected: Boolean,
    val action: Action = Action.NO_ACTION,
)
