/*
 * Deletes the profile photo through the repository and returns the HomeAddressProvider from a
 * successful reply as Result2.Success. A failed ApiResult becomes EditPhotoException, which the
 * catch-all below wraps in Result2.Failure.
 */
package com.renretix.my_profile.domain.useCases.images

import com.renretix.my_profile.commons.extensions.Result2
import com.renretix.my_profile.domain.useCases.images.exceptions.EditPhotoException
import com.renretix.my_profile.services.repositories.images.NetworkProfilePhotoRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import profile.HomeAddressProvider
import java.util.concurrent.CancellationException

class DeletePhotoUseCase(private val repository: NetworkProfilePhotoRepository) {

    suspend fun deletePhoto(): Result2<HomeAddressProvider> {
        return try {
            return when (val result = repository.delete()) {
                is ApiResult.Success -> Result2.Success(result.value)
                is ApiResult.Failure -> throw EditPhotoException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than returning a Failure.
            throw e
        } catch (error: Exception) {
            Result2.Failure(error)
        }
    }
}
