/*
 * Immutable value holding a step's code, date, texts, icon, state, position and its StepIncident
 * list.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty
import java.util.ArrayList

/**
 * Every property has a default, so callers may pass only the fields they know.
 */
data class Step(
    val code: String = String.empty(),
    val date: String = String.empty(),
    val description: String = String.empty(),
    val icon: String = String.empty(),
    val incidents: List<StepIncident> = ArrayList(),
    val index: Int = 0,
    val state: String = String.empty()
)
