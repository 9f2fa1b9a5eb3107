package com.renretix.product_replacement.services.datasources

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.product_replacement.services.dtos.ReplacementResponse
import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponse
import com.renretix.product_replacement.services.requests.ReplacementRequest
import com.renretix.product_replacement.services.requests.UpdatedQuantityRequest
import com.renretix.product_replacement.services.results.ProductConfigurationResult

/** The replacement screen's service: its components for an order, a quantity update and the confirmed replacement. */
internal interface ProductReplacementLocalDataSource {
    suspend fun getServiceComponents(orderId: Long, queryParams: String): ComponentsResult<RootComponent>

    suspend fun sendReplacementData(
        relativePath: String,
        payload: ReplacementRequest
    ): ProductConfigurationResult<ReplacementResponse>

    suspend fun sendUpdatedQuantity(
        relativePath: String,
        payload: UpdatedQuantityRequest
    ): ProductConfigurationResult<UpdatedQuantityResponse>
}

/** The feedback screen's service: its components for an order. */
internal interface FeedbackReplacementLocalDataSource {
    suspend fun getServiceComponents(orderId: Long, queryParams: String?): ComponentsResult<RootComponent>
}
