/*
 * Logs a failed service components fetch as its code and message under the default tag, then puts
 * the screen into Error status.
 */
package com.renretix.pharma_product_detail.view.activities

import logging.LogTags
import network.ApiError

private class FetchServiceComponentsErrorHandler(private val activity: ComposeProductDetailActivity) :
    (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
        with(activity) {
            logger.log(LogTags.DEFAULT, "${it.code} - ${it.message}")
            productConfigurationViewModel.setViewStatus(ViewStatus.Error)
        }
    }
}
