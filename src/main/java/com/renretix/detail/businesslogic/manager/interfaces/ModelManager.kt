package com.renretix.detail.businesslogic.manager.interfaces

import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.product.MenuProduct

/** Turns menu products into the product models the shop detail lists show. */
interface ModelManager {
    fun asProductDomainModel(
        shopId: Long,
        showMoreProducts: Boolean,
        hidePrice: Boolean,
        menuProduct: MenuProduct,
        menuSection: SimpleMenuSection,
        discount: Double,
        measurementUnits: Map<Long, MeasurementUnit>?,
        query: String,
        isAdultUser: Boolean,
    ): ProductUiModel

    fun getUnitsMap(result: (data: Map<Long, MeasurementUnit>) -> Unit, refresh: Boolean)

    fun asProductDomainModelCollection(
        shopId: Long,
        showMoreProducts: Boolean,
        hidePrice: Boolean,
        products: List<MenuProduct>,
        menuSection: SimpleMenuSection,
        discount: Double,
        measurementUnits: Map<Long, MeasurementUnit>?,
        query: String,
        isAdultUser: Boolean,
    ): List<ProductUiModel>

    fun asProductDomainModelCollection(
        hidePrice: Boolean,
        products: List<MenuProduct>,
        shopId: Long,
    ): List<ProductUiModel>
}
