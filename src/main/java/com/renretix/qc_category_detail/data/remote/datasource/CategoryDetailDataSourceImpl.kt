package com.renretix.qc_category_detail.data.remote.datasource

import alchemist.AlchemistRequest
import com.renretix.qc_category_detail.data.model.AlchemistRoot
import com.renretix.qc_category_detail.data.remote.apiclient.CategoryDetailApiClient
import logging.AppLogger
import logging.LogLevel
import logging.Logger

internal class CategoryDetailDataSourceImpl(
    private val categoryDetailApiClient: CategoryDetailApiClient,
    logger: AppLogger
) : CategoryDetailDataSource {

    private val logger: Logger = logger

    /**
     * Returns null after logging on any non-success status; a successful call can also yield null
     * when the body is empty.
     */
    override suspend fun getData(request: AlchemistRequest): AlchemistRoot? {
        val response = categoryDetailApiClient.getData(request)
        return if (response.isSuccessful) {
            response.body()
        } else {
            logger.log(
                LogLevel.Error,
                "CategoryDetail load failed: ${response.errorBody()} - ${response.message()}"
            )
            null
        }
    }
}
