/*
 * Declares how app init data is requested, with separate callbacks for error, finish and success.
 */
package com.renretix.access.initialization.dependencies

import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.errors.ServiceError
import com.renretix.models.results.ApplicationInitResult

interface AppInitApiClient {

    /**
     * Every argument has a default, so callers pass only the callbacks they need, and a
     * default-constructed AppInitRequest is sent otherwise.
     */
    fun getAppInitDeferred(
        body: AppInitRequest = AppInitRequest(),
        onError: ((error: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((data: ApplicationInitResult) -> Unit)? = null,
    )
}
