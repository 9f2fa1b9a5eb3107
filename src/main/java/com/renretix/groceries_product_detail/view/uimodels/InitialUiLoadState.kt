/*
 * Models an initial load as Loading, Success or Failed, and only Failed carries data.
 */
package com.renretix.groceries_product_detail.view.uimodels

import androidx.annotation.StringRes

sealed class InitialUiLoadState {
    object Loading : InitialUiLoadState()
    object Success : InitialUiLoadState()
    /**
     * Each string resource id defaults to -1 and secondaryVisible defaults to true, so Failed()
     * needs no arguments.
     */
    data class Failed(
        @StringRes val title: Int = -1,
        @StringRes val description: Int = -1,
        @StringRes val primaryAction: Int = -1,
        @StringRes val secondaryAction: Int = -1,
        val secondaryVisible: Boolean = true
    ) : InitialUiLoadState()
}
