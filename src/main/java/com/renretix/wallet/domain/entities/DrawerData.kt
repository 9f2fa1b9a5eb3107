/*
 * Carries the raw drawer content for its open and closed states.
 */
package com.renretix.wallet.domain.entities

data class DrawerData(
    val openDrawerInfo: DrawerInfo,
    val closeDrawerInfo: DrawerInfo,
)
