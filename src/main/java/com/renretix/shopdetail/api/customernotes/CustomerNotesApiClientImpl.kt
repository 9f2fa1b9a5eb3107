/*
 * Implements the customer-notes client by building the service through the shared ApiClient and
 * calling its vendor-config endpoint. Any throwable, whether from creating the service or from the
 * call, goes through the service error manager. The error comes back as Response.Failed, so
 * callers branch on the Response instead of catching exceptions.
 */
package com.renretix.shopdetail.api.customernotes

import com.renretix.models.response.Response
import com.renretix.models.results.CustomerNotesResult
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class CustomerNotesApiClientImpl(apiClient: ApiClient, apiManager: ApiManager, serviceErrorManager: ServiceErrorManager) : BaseApiClient(apiClient, apiManager, serviceErrorManager), CustomerNotesApiClient {

    override suspend fun getVendorConfig(vendorId: Long?): Response<CustomerNotesResult> {
        return try {
            val customerNotesServices = apiClient.create(CustomerNotesServices::class, CustomerNotesServices::getVendorConfig)
            // vendorId is passed unchanged as the {id} path segment.
            Response.Success(customerNotesServices.getVendorConfig(vendorId))
        } catch (throwable: Throwable) {
            val serviceError = serviceErrorManager.process(throwable)
            Response.Failed(error = serviceError)
        }
    }


}
