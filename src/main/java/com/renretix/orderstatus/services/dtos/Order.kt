/*
 * Models one order with its identifiers, state, current step, time, vendor, rider, actions and
 * incidents. Every field has a default, so an Order can be built with no arguments.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class Order(
    val id: Long = 0L,
    val code: String = String.empty(),
    val state: String = String.empty(),
    val type: String = String.empty(),
    val business: String = String.empty(),
    val currentStep: String = String.empty(),
    val description: String = String.empty(),
    val time: String = String.empty(),
    val vendor: String = String.empty(),
    val actions: List<Action> = arrayListOf(),
    val riderName: String = String.empty(),
    val incidents: List<StepIncident> = arrayListOf()
)
