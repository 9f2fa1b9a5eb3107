/*
 * Immutable category record with no defaults, so all nine fields must be supplied, and data-class
 * equality compares every one.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist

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
