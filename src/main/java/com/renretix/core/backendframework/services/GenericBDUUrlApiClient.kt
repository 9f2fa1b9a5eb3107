/*
 * Declares a callback-based contract for loading a domain Component from a given URL, reporting
 * failures as ServiceError.
 */
package com.renretix.core.backendframework.services

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.models.errors.ServiceError

interface GenericBDUUrlApiClient {
    fun getComponentFromUrl(
        url: String,
        onSuccess: ((Component) -> Unit)?,
        onError: ((ServiceError) -> Unit)?
    )
}
