/*
 * A Group bundles an optional title, a sort order and its list of Item entries.
 */
package com.renretix.my_account.services.model

data class Group(
    val title: String?,
    val order: Int,
    val items: List<Item>,
)
