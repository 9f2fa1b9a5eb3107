/*
 * Callback contract for loading stamps: callers pass query values plus optional error, finish and
 * success handlers. The success handler receives the unwrapped list of stamp responses.
 */
package com.renretix.stamps.services.apiclient

import com.renretix.models.errors.ServiceError
import com.renretix.stamps.services.dtos.StampResponse

internal interface StampApiClient {
    fun getStamps(
        point: String?,
        countryId: Long?,
        max: String?,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((List<StampResponse>) -> Unit)? = null,
    )
}
