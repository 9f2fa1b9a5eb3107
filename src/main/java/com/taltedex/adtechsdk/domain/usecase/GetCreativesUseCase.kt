package com.taltedex.adtechsdk.domain.usecase

import com.taltedex.adtechsdk.AdtechSDK
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.processor.BackoffOptions
import com.taltedex.adtechsdk.domain.processor.ProcessorFactory
import com.taltedex.adtechsdk.domain.repository.CreativesRepository

/** Fetches the creatives for a placement, retrying as [BackoffOptions] allow. */
class GetCreativesUseCase(
    private val creativesRepository: CreativesRepository,
    private val processorFactory: ProcessorFactory
) {
    suspend fun execute(
        params: AdtechSDK.CreativesRequestBuilder,
        backoffOptions: BackoffOptions
    ): ApiResult<List<Creative>> =
        processorFactory.create("Get Creatives", params, backoffOptions)
            .process { creativesRepository.getCreatives(params) }
}
