/*
 * Models an order action: activation flag, code, description and parameters, all defaulting to
 * empty.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class Action(
    val activated: Boolean = false,
    val code: String = String.empty(),
    val description: String = String.empty(),
    val params: List<Param> = arrayListOf()
)
