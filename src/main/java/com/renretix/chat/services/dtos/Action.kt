/*
 * Describes one action of an order; every property has a default, so it can be built without
 * arguments.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class Action(
    val activated: Boolean = false,
    val code: String = String.empty(),
    val description: String = String.empty(),
    val params: List<ActionParam> = ArrayList()
)
