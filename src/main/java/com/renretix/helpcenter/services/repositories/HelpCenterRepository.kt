/*
 * Declares the suspend contract for fetching a help center URL from a request and reporting either
 * a result or a service error through optional callbacks.
 */
package com.renretix.helpcenter.services.repositories

import com.renretix.helpcenter.services.dtos.HelpCenterRequest
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.helpcenter.HelpCenterResult

interface HelpCenterRepository {
    suspend fun getHelpCenterUrl(
        request: HelpCenterRequest,
        onSuccess: ((HelpCenterResult) -> Unit)? = null,
        onError: ((ServiceError) -> Unit)? = null
    )
}
