/*
 * Declares callback-based calls for start-up data and token refresh. Results arrive only through
 * the optional callbacks, never as return values.
 */
package com.renretix.servicecore.apiclients

import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.errors.ServiceError
import com.renretix.models.results.ApplicationInitResult
import com.renretix.home.network.InitialDataResult
import com.renretix.models.results.TokenRefreshResult

interface AppInitApiClient {

    fun initialData(
        body: AppInitRequest = AppInitRequest(),
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((ApplicationInitResult) -> Unit)? = null,
    )

    /**
     * onSuccess may receive a null result.
     */
    fun getToken(
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((TokenRefreshResult?) -> Unit)? = null
    )

    /**
     * countryId has no default and comes after the defaulted callbacks, so a caller that omits
     * them must pass it by name.
     */
    fun getAppInitialData(
        onError: ((ServiceError) -> Unit)? = null,
        onSuccess: ((InitialDataResult) -> Unit)? = null,
        countryId: Long,
    )
}
