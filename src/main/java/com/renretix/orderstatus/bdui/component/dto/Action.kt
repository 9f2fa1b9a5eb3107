/*
 * Ties an action id and trigger name to its properties.
 */
package com.renretix.orderstatus.bdui.component.dto

internal data class Action(
    val id: String,
    val properties: ActionProperties,
    val trigger: String
)
