/*
 * States without data, except Error with its string resource id; being sealed makes
 * when-expressions over them exhaustive.
 */
package com.renretix.location_flows.core.delivery.models

import androidx.annotation.StringRes

sealed class UiState {
    object Initial: UiState() {

    }
    object Loading: UiState() {

    }
    object HasData: UiState() {

    }
    object NoData: UiState()
    object OnCancel: UiState()
    object OnSkip: UiState()

    data class Error(@StringRes val errorMsg: Int = 0): UiState() {

    }
}
