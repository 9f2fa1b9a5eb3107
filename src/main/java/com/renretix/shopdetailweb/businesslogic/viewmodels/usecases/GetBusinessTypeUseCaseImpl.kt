/*
 * Turns the repository's API result for a shop's business type into a plain string, so callers
 * never see the failure.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.models.extensions.empty
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.repositories.GetBusinessTypeRepository

class GetBusinessTypeUseCaseImpl(private val repository: GetBusinessTypeRepository): GetBusinessTypeUseCase {

    override suspend fun invoke(shopId: Long): String {
        val response = repository.getBusinessType(shopId)

        // Any result other than Success yields String.empty(), not an error.
        return if (response is ApiResult.Success) response.data.businessType else String.empty()
    }
}
