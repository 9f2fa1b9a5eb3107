/*
 * Maps the data source's ApiResult for a token save onto StorePushTokenResult, and uses the error
 * handler to turn an ApiError into the error payload. A success maps straight through. A failure
 * goes to handleApiError, which may call the data source a second time with the same token and
 * store id, so one save can reach the backend at most twice.
 */
package com.renretix.push_notifications.data.services.repositories

import com.renretix.push_notifications.data.services.datasource.StorePushTokenDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import d52.StorePushTokenResult
import e52.StorePushTokenErrorHandler
import com.renretix.servicecore.apiclients.manager.ApiError

internal class StorePushTokenRepositoryImpl(
    private val dataSource: StorePushTokenDataSource,
    private val storePushTokenErrorHandler: StorePushTokenErrorHandler
) : StorePushTokenRepository {
    override suspend fun saveTokenPush(
        token: String,
        storeId: String
    ): StorePushTokenResult {
        return when (val result = dataSource.saveTokenPush(token, storeId)) {
            is ApiResult.Success -> StorePushTokenResult.Success
            is ApiResult.Failure -> handleApiError(result.error, token, storeId)
        }
    }

    private suspend fun handleApiError(
        apiError: ApiError,
        token: String,
        storeId: String
    ): StorePushTokenResult {
        // Errors with both codes below 300 are reported right away; any other one gets a single retry.
        if (apiError.internalCode < 300 && apiError.statusCode < 300) {
            return StorePushTokenResult.Error(storePushTokenErrorHandler.handleError(apiError))
        }
        // Only this second result is mapped: its error replaces the first one, and no further
        // retry follows.
        return when (val result = dataSource.saveTokenPush(token, storeId)) {
            is ApiResult.Success -> StorePushTokenResult.Success
            is ApiResult.Failure -> StorePushTokenResult.Error(storePushTokenErrorHandler.handleError(result.error))
        }
    }
}
