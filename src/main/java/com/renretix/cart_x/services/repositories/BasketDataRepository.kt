package com.renretix.cart_x.services.repositories

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.view.interactions.LazyComponentActionProperties

/** Loads the components a lazy placeholder of the cart stands for, from the path it gives. */
class BasketDataRepository(private val componentsDataSource: ComponentsDataSource) {
    suspend fun execute(params: LazyComponentActionProperties): List<ComponentResponse> =
        componentsDataSource.getLazyComponentData(params.path, params.body.orEmpty()).map { it.component }
}
