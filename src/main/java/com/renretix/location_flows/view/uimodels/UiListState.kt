/*
 * Generic states for a loaded list. The out variance lets a UiListState of a subtype stand where
 * one of its supertype is expected.
 */
package com.renretix.location_flows.view.uimodels

import androidx.annotation.StringRes

sealed class UiListState<out E> {
    /**
     * Loading and NoData are plain classes, not data classes, so two separate instances never
     * compare equal.
     */
    class Loading<out T> : UiListState<T>()
    data class Initial<out E>(val data: List<E> = emptyList()) : UiListState<E>()
    data class HasData<out E>(val data: List<E> = emptyList()) : UiListState<E>()
    class NoData<out E> : UiListState<E>()
    data class Error<out E>(@StringRes val errorMsg: Int = 0) : UiListState<E>()

}
