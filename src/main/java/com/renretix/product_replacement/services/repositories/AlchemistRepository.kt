package com.renretix.product_replacement.services.repositories

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository
import com.renretix.product_replacement.services.datasources.FeedbackReplacementLocalDataSource
import com.renretix.product_replacement.services.datasources.ProductReplacementLocalDataSource

/** The order and the link's query parameters a replacement screen shows. */
data class UrlParams(val orderId: Long, val queryParams: String)

/**
 * Where a replacement screen's broker reads its components: the screen hands it the order it shows ([fetch]); each
 * load of the broker asks the service for that order's components.
 */
abstract class AlchemistRepository : BasketDataRepository {
    protected var params: UrlParams = UrlParams(0L, "")

    fun fetch(params: UrlParams) {
        this.params = params
    }
}

/** The replacement screen's components (the order's missing products and their candidates). */
class ProductReplacementAlchemistRepository internal constructor(
    private val dataSource: ProductReplacementLocalDataSource
) : AlchemistRepository() {
    override suspend fun getRootComponent(): ComponentsResult<RootComponent> =
        dataSource.getServiceComponents(params.orderId, params.queryParams)
}

/** The feedback screen's components (the replacement's outcome). */
class FeedbackReplacementAlchemistRepository internal constructor(
    private val dataSource: FeedbackReplacementLocalDataSource
) : AlchemistRepository() {
    override suspend fun getRootComponent(): ComponentsResult<RootComponent> =
        dataSource.getServiceComponents(params.orderId, params.queryParams)
}
