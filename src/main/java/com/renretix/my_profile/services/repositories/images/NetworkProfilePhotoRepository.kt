/*
 * Deletes or replaces the user's profile photo through the network data source, always passing the
 * jpg extension and a file name from the ImageController. Both operations pass a Failure's error
 * through unchanged and wrap a Success's inner value in a new HomeAddressProvider, so callers get
 * the value the server returned rather than their input.
 */
package com.renretix.my_profile.services.repositories.images

import com.renretix.my_profile.services.datasources.images.NetworkProfilePhotoDataSource
import com.renretix.servicecore.apiclients.manager.ApiResult
import imagecontrollers.ImageController
import photomodels.HomeAddressProvider
import photorepositories.ProfilePhotoRepository
import profileresources.ProfileResources

class NetworkProfilePhotoRepository(
    private val imageController: ImageController,
    private val dataSource: NetworkProfilePhotoDataSource,
) : ProfilePhotoRepository {

    override suspend fun delete(): ApiResult<HomeAddressProvider> {
        // Deletion takes its file name from the fixed avatar resource, while update derives it
        // from the supplied photo.
        val fileName = imageController.getImageName(ProfileResources.user_profile_avatar)

        return when (val result = dataSource.delete(fileName, EXTENSION_JPG)) {
            is ApiResult.Failure -> ApiResult.Failure(result.error)
            is ApiResult.Success -> ApiResult.Success(
                HomeAddressProvider(result.value.value)
            )
        }
    }

    override suspend fun update(homeAddressProvider: HomeAddressProvider): ApiResult<HomeAddressProvider> {
        val fileName = imageController.getImageNameFromPhoto(homeAddressProvider)

        return when (val result = dataSource.update(fileName, EXTENSION_JPG)) {
            is ApiResult.Failure -> ApiResult.Failure(result.error)
            is ApiResult.Success -> ApiResult.Success(
                HomeAddressProvider(result.value.value)
            )
        }
    }

    companion object {
        private const val EXTENSION_JPG = "jpg"
    }
}
