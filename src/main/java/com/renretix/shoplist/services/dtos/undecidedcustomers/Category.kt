/*
 * Holds one category's values as immutable properties; equality and copy use all nine fields.
 */
package com.renretix.shoplist.services.dtos.undecidedcustomers

data class Category(
    val id: Int,
    val image: String,
    val manuallySorted: Boolean,
    val name: String,
    val percentage: Double,
    val quantity: Int,
    val sortingIndex: Int,
    val state: Int,
    val visible: Boolean
)
