/*
 * Holds the view model and one lazy component's properties, and when invoked from a coroutine
 * passes those properties to fetchLazyComponentData.execute.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.LazyComponentActionProperties

private class QCProductXViewModelOnLazyComponentShown1(
    private val model: QCProductXViewModel,
    private val properties: LazyComponentActionProperties,
) {
    suspend operator fun invoke() {
        model.fetchLazyComponentData.execute(properties)
    }
}
