package com.renretix.qc_vertical_home.presentation.viewmodels

import com.renretix.qc_vertical_home.domain.usecases.alchemist.ReorderContent

/** What the reorder sheet shows: loading, the order's content, or nothing to repeat. */
sealed class ReOrderUiState {
    object Loading : ReOrderUiState()
    object Empty : ReOrderUiState()
    data class Success(val content: ReorderContent) : ReOrderUiState()
}
