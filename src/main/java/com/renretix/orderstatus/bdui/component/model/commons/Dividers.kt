/*
 * Pairs an optional top and bottom Divider, used by Styles.dividers.
 */
package com.renretix.orderstatus.bdui.component.model.commons

data class Dividers(
    val top: Divider?,
    val bottom: Divider?,
)
