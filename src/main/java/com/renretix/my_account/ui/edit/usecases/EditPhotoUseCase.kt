/*
 * Passes the photo string and its extension straight to the user repository and returns the
 * repository's EditPhotoResult unchanged.
 */
package com.renretix.my_account.ui.edit.usecases

import com.renretix.my_account.repositories.EditPhotoResult
import com.renretix.my_account.repositories.UserRepository

internal class EditPhotoUseCase(private val repository: UserRepository) {

    suspend operator fun invoke(
        photoBase64: String,
        extension: String
    ): EditPhotoResult {
        return repository.editPhoto(photoBase64, extension)
    }
}
