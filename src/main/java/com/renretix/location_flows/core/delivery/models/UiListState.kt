/*
 * Sealed list-screen states; Initial and HasData carry items, Error carries a string resource id.
 */
package com.renretix.location_flows.core.delivery.models

import androidx.annotation.StringRes

/**
 * Covariant E lets a state of a subtype pass as a state of its supertype.
 */
sealed class UiListState<out E> {
    data class Initial<out E>(
        val data: List<E> = emptyList()
    ): UiListState<E>() {

    }
    class Loading<out E>: UiListState<E>() {

    }
    data class HasData<out E>(
        val data: List<E> = emptyList()
    ): UiListState<E>() {

    }
    class NoData<out E>: UiListState<E>()
    data class Error<out E>(@StringRes val errorMsg: Int = 0): UiListState<E>() {

    }
}
