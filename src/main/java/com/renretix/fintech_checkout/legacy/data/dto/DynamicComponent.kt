package com.renretix.fintech_checkout.legacy.data.dto

import checkout.DynamicAction
import checkout.DynamicContent
import kl.b_2

/**
 * Recursive node: children may be null rather than empty, as may actions.
 */
data class DynamicComponent(
    val id: String,
    @b_2("component_type") val componentType: String,
    val content: DynamicContent,
    val children: List<DynamicComponent>?,
    val actions: List<DynamicAction>?
)
