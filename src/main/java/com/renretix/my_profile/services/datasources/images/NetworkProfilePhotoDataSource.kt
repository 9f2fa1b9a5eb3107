/*
 * Sends profile photo delete and edit requests to the API and, on success, saves the photo URL
 * from the response to local storage. Both methods build the same EditPhotoRequest from the user
 * id and photo name. They return the API result unchanged, so callers still see failures, and
 * local storage is left untouched on failure.
 */
package com.renretix.my_profile.services.datasources.images

import com.renretix.my_profile.services.apiclient.images.ProfilePhotoAPI
import com.renretix.my_profile.services.dtos.images.EditPhotoRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import photodatasource.ProfilePhotoDataSource
import photolocalstorage.UserPhotoLocalStorage
import photoresponses.PhotoDeleteResponse
import photoresponses.PhotoUpdateResponse
import photostorage.UserPhotoStorage

internal class NetworkProfilePhotoDataSource(
    private val apiClient: ProfilePhotoAPI,
    userPhotoLocalStorage: UserPhotoLocalStorage
) : ProfilePhotoDataSource {
    private val userPhotoLocalStorage: UserPhotoStorage = userPhotoLocalStorage

    override suspend fun deletePhoto(userId: String, photoName: String): ApiResult<PhotoDeleteResponse> {
        val request = EditPhotoRequest(
            userId = userId,
            photoName = photoName
        )
        // apply runs the local save as a side effect and returns the same ApiResult, so the URL is
        // saved before the caller receives the result.
        return apiClient.deletePhoto(request).apply {
            when (this) {
                is ApiResult.Success -> {
                    val response = this.getData()
                    // Even after a delete, the URL the server returns is saved, so local storage
                    // follows whatever URL the response carries.
                    userPhotoLocalStorage.savePhotoUrl(response.getPhotoUrl())
                }

                is ApiResult.Failure -> {
                    // No action needed for failure
                }
            }
        }
    }

    override suspend fun updatePhoto(userId: String, photoName: String): ApiResult<PhotoUpdateResponse> {
        val request = EditPhotoRequest(
            userId = userId,
            photoName = photoName
        )
        return apiClient.editPhoto(request).apply {
            when (this) {
                is ApiResult.Success -> {
                    val response = this.getData()
                    userPhotoLocalStorage.savePhotoUrl(response.getPhotoUrl())
                }

                is ApiResult.Failure -> {
                    // No action needed for failure
                }
            }
        }
    }
}
