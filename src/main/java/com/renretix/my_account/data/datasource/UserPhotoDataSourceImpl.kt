/*
 * Sends photo delete and edit requests to the account API, and both use the same photoId and
 * photoUrl request type. On success each method stores the photoUrl from the response locally; on
 * failure nothing is stored. In both cases the API result goes back to the caller unchanged.
 */
package com.renretix.my_account.data.datasource

import com.renretix.my_account.data.datasource.local.UserPhotoLocalStorage
import com.renretix.my_account.data.remote.MyAccountApiClient
import com.renretix.my_account.data.remote.dto.EditPhotoRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import photomodels.DeletePhotoResponse
import photomodels.UpdatePhotoResponse

internal class UserPhotoDataSourceImpl(
    private val apiClient: MyAccountApiClient,
    private val userPhotoLocalStorage: UserPhotoLocalStorage
) : UserPhotoDataSource {

    override suspend fun deletePhoto(photoId: String, photoUrl: String): ApiResult<DeletePhotoResponse> {
        val result = apiClient.deletePhoto(EditPhotoRequest(photoId, photoUrl))
        return when (result) {
            is ApiResult.Success -> {
                val dto = result.data
                // Stores the URL taken from the response, not the photoUrl argument, so the local
                // copy follows what the server reports after the deletion.
                userPhotoLocalStorage.store(dto.photoUrl)
                result
            }

            is ApiResult.Failure -> result
        }
    }

    override suspend fun updatePhoto(photoId: String, photoUrl: String): ApiResult<UpdatePhotoResponse> {
        val result = apiClient.editPhoto(EditPhotoRequest(photoId, photoUrl))
        return when (result) {
            is ApiResult.Success -> {
                val dto = result.data
                userPhotoLocalStorage.store(dto.photoUrl)
                result
            }

            is ApiResult.Failure -> result
        }
    }
}
