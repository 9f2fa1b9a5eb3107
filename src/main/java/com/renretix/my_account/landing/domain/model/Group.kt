/*
 * Group with an optional title, an order number and its items.
 */
package com.renretix.my_account.landing.domain.model

data class Group(
    val title: String?,
    val order: Int,
    val items: List<Item>
)
