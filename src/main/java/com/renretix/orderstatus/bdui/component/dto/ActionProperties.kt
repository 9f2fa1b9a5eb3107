/*
 * Holds the target URL carried by an action's properties.
 */
package com.renretix.orderstatus.bdui.component.dto

internal data class ActionProperties(
    val target_url: String
)
