package com.taltedex.adtechsdk.domain.repository

import com.taltedex.adtechsdk.AdtechSDK
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.model.Creative

interface CreativesRepository {
    suspend fun getCreatives(params: AdtechSDK.CreativesRequestBuilder): ApiResult<List<Creative>>
}
