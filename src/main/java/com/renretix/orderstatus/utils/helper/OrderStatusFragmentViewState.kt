package com.renretix.orderstatus.utils.helper

/**
 * What an order status fragment shows. The screen's view model reports a failed load as
 * [Failure]; the fragments of the older templates test it as [Error] or [ErrorState], which
 * [Failure] is as well.
 */
sealed class OrderStatusFragmentViewState {
    object Empty : OrderStatusFragmentViewState()
    object Loaded : OrderStatusFragmentViewState()
    object ShowChat : OrderStatusFragmentViewState()
    sealed class ErrorState : OrderStatusFragmentViewState()
    sealed class Error : ErrorState()
    object Failure : Error()
}
