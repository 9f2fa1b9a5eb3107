package com.renretix.groceries_basket.models

import androidx.annotation.StringRes

/** The basket screen's state: loading, the loaded basket, or the error page with its texts and actions. */
sealed class BasketUiState {
    object Loading : BasketUiState()

    data class Success(val basketData: BasketData) : BasketUiState()

    data class FallbackError(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @StringRes val primaryButtonRes: Int,
        @StringRes val linkLabelRes: Int? = null,
        val numberOfRetries: Int = 0,
        val showMandatoryDescription: Boolean = true,
    ) : BasketUiState()
}
