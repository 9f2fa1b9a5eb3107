/*
 * Reads a product configuration from the remote source, then saves it locally before returning it,
 * so callers get the same object that was saved.
 */
package com.renretix.food_product_configuration.services.repositories

import com.renretix.food_product_configuration.businesslogic.entities.ProductConfigInfo

internal class ProductConfigInfoRepositoryImpl(
    private val remoteDataSource: ProductInfoRemoteDataSource,
    private val localDataSource: ProductConfigInfoLocalDataSource
) : ProductConfigInfoRepository {

    override suspend fun fetch(
        productId: Long,
        vendorId: String,
        configType: String,
        comesFromHome: Boolean
    ): ProductConfigInfo {
        // If this remote call throws, the local save is skipped and the exception reaches the
        // caller.
        val configInfo = remoteDataSource.fetch(
            productId = productId,
            vendorId = vendorId,
            configType = configType,
            comesFromHome = comesFromHome
        )
        localDataSource.save(configInfo)
        return configInfo
    }
}
