package com.renretix.qc_category_detail.data.remote.datasource

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.qc_category_detail.data.model.AlchemistRequest
import com.renretix.qc_category_detail.data.model.AlchemistRoot

/** The category page's components from the components resolver; null when the call failed. */
internal interface CategoryDetailDataSource {
    suspend fun getData(request: AlchemistRequest): AlchemistRoot?
}

/** The components a lazy component of the page loads ([url] with its [params]); none when the call failed. */
interface LazyComponentDataSource {
    suspend fun getLazyComponentData(url: String, params: Map<String, Any>?): List<ComponentResponse>
}
