/*
 * Emits a deeplink navigation event carrying the URL and the finish-activity flag to the view.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

internal suspend fun handleNavigate(
    model: QCProductXViewModel,
    url: String,
    finishActivity: Boolean,
) {
    model.viewInteractionChannel.emit(ViewEvent.DeeplinkNavigation(url, finishActivity))
}
