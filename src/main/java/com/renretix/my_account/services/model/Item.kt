/*
 * One entry within a Group, keyed by ItemId; every field except id and order may be null.
 */
package com.renretix.my_account.services.model

data class Item(
    val id: ItemId,
    val flag: String?,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val link: String?,
    val order: Int,
    val tracking: Tracking?,
)
