/*
 * One-off checkout UI events about missing time capacity or ASAP availability.
 */
package com.renretix.checkout.businesslogic.viewmodels

sealed class UiEvent {
    object NoTimeCapacityDialog : UiEvent()

    object NoAsapAvailable : UiEvent()
}
