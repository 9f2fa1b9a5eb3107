/*
 * Pairs a drawer type string with its DrawerData payload.
 */
package com.renretix.wallet.domain.entities

data class Drawer(
    val type: String,
    val data: DrawerData,
)
