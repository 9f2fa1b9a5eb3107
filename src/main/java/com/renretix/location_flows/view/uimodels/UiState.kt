/*
 * Screen states that carry no data are singletons, except Error, which holds a string resource id
 * for its message.
 */
package com.renretix.location_flows.view.uimodels

import androidx.annotation.StringRes

sealed class UiState {
    object Loading : UiState()
    object Initial : UiState()
    object HasData : UiState()
    object NoData : UiState()
    data class Error(@StringRes val errorMsg: Int = 0) : UiState()
    object OnCancel: UiState()
}
