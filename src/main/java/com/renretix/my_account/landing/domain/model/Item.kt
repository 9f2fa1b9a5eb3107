/*
 * Single entry with a title, optional details and an order; tracking defaults to null.
 */
package com.renretix.my_account.landing.domain.model

data class Item(
    val title: String,
    val subtitle: String?,
    val icon: Icon?,
    val link: Link?,
    val order: Int,
    val tracking: Tracking? = null
)
