package com.renretix.qc_productx.presentation.productDetail.viewmodels

import kotlinx.coroutines.flow.collectLatest

// Refreshes the current product whenever the plus state emits.
internal suspend fun collectPlusState(model: QCProductXViewModel) {
    // collectLatest cancels an unfinished refresh when a newer plus state arrives, so only the
    // latest emission completes.
    model.plusState.collectLatest {
        model.productDetailUiModel?.productId?.let {
            model.handleRefresh(it)
        }
    }
}
