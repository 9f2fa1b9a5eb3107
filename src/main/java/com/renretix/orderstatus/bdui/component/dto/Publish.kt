/*
 * Describes a published event by its id, trigger name and properties.
 */
package com.renretix.orderstatus.bdui.component.dto

data class Publish(
    val id: String,
    val properties: PublishProperties,
    val trigger: String
)
