/*
 * Declares the suspending identity card checks: asking whether cart items need validation, and
 * validating a user's card and birthday. Each result comes back as a Response, so callers branch
 * on success or failure.
 */
package com.renretix.detail.services.apiclient

import com.renretix.detail.services.dto.IdentityCardItemsValidationRequest
import com.renretix.detail.services.dto.IdentityCardValidationRequest
import com.renretix.detail.services.dto.result.IdentityCardItemsValidationResult
import com.renretix.detail.services.dto.result.IdentityCardValidationResult
import com.renretix.models.response.Response

interface IdentityCardValidationApiClient {
    suspend fun cartItemsNeedsValidation(request: IdentityCardItemsValidationRequest): Response<IdentityCardItemsValidationResult>
    suspend fun validateData(request: IdentityCardValidationRequest): Response<IdentityCardValidationResult>
}
