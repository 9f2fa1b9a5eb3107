/*
 * Handles a failed fetch by logging the error's code and message at error level and setting the
 * shared status to Error, which shows the error screen.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.MutableState
import errors.ApiError
import logging.LogLevel

internal class FetchErrorHandler(
    private val activity: BottomSheetProductDetailActivity,
    private val viewStatus: MutableState<ViewStatus>
) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        activity.logger.log(LogLevel.Error, "${it.code} - ${it.message}")
        viewStatus.value = ViewStatus.Error
    }
}
