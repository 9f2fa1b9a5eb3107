package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.entities.network.request.GetShelveSectionsRequest
import com.renretix.detail.entities.network.response.GetSimpleSectionsResult
import com.renretix.models.errors.ServiceError

/**
 * Interface to extend by the network remote data source.
 */
internal interface ShelveSectionsDataSource {

    /**
     * Get all sections information from network.
     *
     * @param request Parameters to retrieve.
     * @param onSuccess Success callback.
     * @param onError Error callback.
     */
    fun getShelveSections(
        request: GetShelveSectionsRequest, onSuccess: ((GetSimpleSectionsResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?
    )
}
