/*
 * Uploads a profile photo through the data source and turns the API result into a domain result.
 * Delete and update both get a local image path from ImageProvider and send it as a JPG. On
 * success they wrap the returned photo, publish it, then return success. On failure the error is
 * mapped and nothing is published.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.UserPhotoDataSource
import com.renretix.my_account.domain.model.Photo
import com.renretix.my_account.presentation.common.resource.EditDataResourceWrapper
import com.renretix.my_account.services.ImageProvider
import com.renretix.servicecore.apiclients.manager.ApiResult
import ao1.EditedPhotoPublisher
import qn1.MyAccountErrorMapper
import xn1.DeletePhotoResult
import xn1.UpdatePhotoResult
import xn1.UserPhotoRepository

internal class UserPhotoRepositoryImpl(
    private val imageController: ImageProvider,
    private val myAccountErrorHandler: MyAccountErrorMapper,
    private val datSource: UserPhotoDataSource,
    private val editedPhotoPublisher: EditedPhotoPublisher,
    private val editDataResourceWrapper: EditDataResourceWrapper
) : UserPhotoRepository {

    override suspend fun delete(): DeletePhotoResult {
        // Deleting replaces the current photo with the default profile avatar.
        val avatarPath = imageController.imageFromResource(editDataResourceWrapper.getUserProfileAvatar())
        return when (val result = datSource.deletePhoto(avatarPath, EXTENSION_JPG)) {
            is ApiResult.Failure -> DeletePhotoResult.DeletePhotoError(myAccountErrorHandler.map(result.error))
            is ApiResult.Success -> Photo(result.data.photo).run {
                // Publishing happens before the result is returned, so listeners learn about the
                // new default photo only when the server accepted it.
                editedPhotoPublisher.publish(this)
                DeletePhotoResult.DeletePhotoSuccess(this)
            }
        }
    }

    override suspend fun update(photo: Photo): UpdatePhotoResult {
        // Unlike delete, the upload source here is the caller's photo, not a bundled resource.
        val photoPath = imageController.imageFromPhoto(photo)
        return when (val result = datSource.updatePhoto(photoPath, EXTENSION_JPG)) {
            is ApiResult.Failure -> UpdatePhotoResult.UpdatePhotoError(myAccountErrorHandler.map(result.error))
            is ApiResult.Success -> Photo(result.data.photo).run {
                editedPhotoPublisher.publish(this)
                UpdatePhotoResult.UpdatePhotoSuccess(this)
            }
        }
    }

    companion object {
        /**
         * Both upload calls pass this same extension.
         */
        private const val EXTENSION_JPG = "jpg"
    }
}
