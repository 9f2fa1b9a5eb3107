/*
 * Maps and drops in one pass; SnackBarEventMapNotNullFlow wraps each collector in it, so
 * downstream never sees null.
 */
package com.renretix.cart_x.view.screens.doubleya.provider

import com.renretix.fenix.system.SnackbarType

import com.renretix.models.cart.event.CartEvent

import kotlinx.coroutines.flow.FlowCollector

import com.renretix.R

import snackbar.SnackBarEvent

/**
 * Maps [CartEvent.Warning] and [CartEvent.OperationError] events to a [SnackBarEvent];
 * other events are dropped.
 */
class SnackBarEventMapNotNullCollector<T>(
    private val downstream: FlowCollector<SnackBarEvent>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-CartEvent values make this cast throw; warnings keep their own message, while every
        // operation error shows one fixed string resource.
        val snackBarEvent = when (val event = value as CartEvent) {
            is CartEvent.Warning -> SnackBarEvent(
                message = event.message,
                type = SnackbarType.Warning,
            )
            is CartEvent.OperationError -> SnackBarEvent(
                messageResId = R.string.error_cart_item_operation_message,
                type = SnackbarType.Error,
            )
            else -> null
        }

        // A null result means no snackbar is shown for that event.
        if (snackBarEvent != null) {
            downstream.emit(snackBarEvent)
        }
    }
}
