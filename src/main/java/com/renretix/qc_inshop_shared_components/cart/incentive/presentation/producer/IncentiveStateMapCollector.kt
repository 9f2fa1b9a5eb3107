/*
 * Turns each successful component data value into an incentive state for the downstream collector.
 * It yields Hidden when the details or their snack bar are missing. Otherwise it yields Success
 * carrying the id, the name, the snack bar's code, duration and text, and the mapped attributes.
 * Exactly one state is emitted per incoming value, so a later Hidden follows an earlier Success
 * downstream.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer

import cartcomponent.ComponentData
import incentivemapper.toAttributeMap
import kotlinx.coroutines.flow.FlowCollector

internal class IncentiveStateMapCollector(private val downstream: FlowCollector<IncentiveState>) : FlowCollector<ComponentData.Success> {

    override suspend fun emit(value: ComponentData.Success) {
        val data = value.details
        val snackBar = data?.snackBar
        // Without snack bar details the incentive stays hidden.
        val incentiveState = if (data == null || snackBar == null) {
            IncentiveState.Hidden
        } else {
            IncentiveState.Success(
                IncentiveData(
                    id = data.id,
                    name = data.name,
                    code = snackBar.code,
                    duration = IncentiveSnackBarDuration(
                        duration = snackBar.duration,
                        text = snackBar.text,
                    ),
                    attributes = data.attributes?.toAttributeMap(),
                )
            )
        }
        incentiveState?.let { downstream.emit(it) }
    }
}
