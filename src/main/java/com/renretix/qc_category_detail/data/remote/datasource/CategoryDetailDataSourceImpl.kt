/*
 * Calls the API client and turns its Retrofit response into a nullable root: the parsed body on
 * success, or null after logging the failure.
 */
package com.renretix.qc_category_detail.data.remote.datasource

import com.renretix.qc_category_detail.data.model.AlchemistRequest
import com.renretix.qc_category_detail.data.model.AlchemistRoot
import com.renretix.qc_category_detail.data.remote.apiclient.CategoryDetailApiClient
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

internal class CategoryDetailDataSourceImpl(
    private val categoryDetailApiClient: CategoryDetailApiClient,
    private val logger: ReportHandlerInterface
) : CategoryDetailDataSource {

    override suspend fun getData(request: AlchemistRequest): AlchemistRoot? {
        val response = categoryDetailApiClient.getData(request)
        // isSuccessful covers 2xx codes only, and a successful response can still carry a null
        // body, which is returned as is.
        return if (response.isSuccessful) {
            response.body()
        } else {
            // HTTP errors are logged rather than thrown, so callers see only null.
            logger.logMessageHandler(
                "CategoryDetail load failed: ${response.errorBody()} - ${response.message()}"
            )
            null
        }
    }
}
