/*
 * Mirrors DrawerInfo, but with body entries already typed as delivery DrawerData.
 */
package com.renretix.wallet.domain.entities

data class DrawerInfoModel(
    val title: String,
    val footer: String,
    val body: List<com.renretix.wallet.delivery.movements.drawer.DrawerData>
)
