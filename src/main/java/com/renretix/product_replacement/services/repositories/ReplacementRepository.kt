package com.renretix.product_replacement.services.repositories

import com.renretix.product_replacement.services.datasources.ProductReplacementLocalDataSource
import com.renretix.product_replacement.services.dtos.ReplacementResponse
import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponse
import com.renretix.product_replacement.services.requests.ReplacementRequest
import com.renretix.product_replacement.services.requests.UpdatedQuantityRequest
import com.renretix.product_replacement.services.results.ProductConfigurationResult

/**
 * The replacement flow's calls: a product card's quantity update and the confirmed replacement, each sent to the link
 * ([relativePath]) that its component's event carries.
 */
interface ReplacementRepository {
    suspend fun updateQuantity(
        relativePath: String,
        request: UpdatedQuantityRequest
    ): ProductConfigurationResult<UpdatedQuantityResponse>

    suspend fun sendReplacement(
        relativePath: String,
        request: ReplacementRequest
    ): ProductConfigurationResult<ReplacementResponse>
}

class ReplacementRepositoryImpl internal constructor(
    private val dataSource: ProductReplacementLocalDataSource
) : ReplacementRepository {
    override suspend fun updateQuantity(relativePath: String, request: UpdatedQuantityRequest) =
        dataSource.sendUpdatedQuantity(relativePath, request)

    override suspend fun sendReplacement(relativePath: String, request: ReplacementRequest) =
        dataSource.sendReplacementData(relativePath, request)
}
