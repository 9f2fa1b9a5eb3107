/*
 * Counterpart of DrawerData whose open and closed states hold typed bodies.
 */
package com.renretix.wallet.domain.entities

data class DrawerModel(
    val openDrawerInfo: DrawerInfoModel,
    val closeDrawerInfo: DrawerInfoModel,
)
