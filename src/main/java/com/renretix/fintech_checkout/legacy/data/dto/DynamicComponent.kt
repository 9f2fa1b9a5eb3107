package com.renretix.fintech_checkout.legacy.data.dto

import checkout.DynamicAction
import checkout.DynamicContent
import com.google.gson.annotations.SerializedName

/**
 * Recursive node: children may be null rather than empty, as may actions.
 */
data class DynamicComponent(
    val id: String,
    @SerializedName("component_type") val componentType: String,
    val content: DynamicContent,
    val children: List<DynamicComponent>?,
    val actions: List<DynamicAction>?
)
