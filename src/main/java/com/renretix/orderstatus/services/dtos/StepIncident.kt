/*
 * Immutable value for one incident within a Step, carrying its own index, texts, state, icon, date
 * and Param list.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class StepIncident(
    val index: Int = 0,
    val code: String = String.empty(),
    val description: String = String.empty(),
    val state: String = String.empty(),
    val icon: String = String.empty(),
    val date: String = String.empty(),
    val params: List<Param> = emptyList()
)
