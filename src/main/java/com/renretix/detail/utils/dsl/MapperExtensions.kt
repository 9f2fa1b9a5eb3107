/*
 * Converts product UI models to GroceriesOneClickProductUiModel, and converts that model to and
 * from GroceriesOneClickBindData. The six fields carried are product id, shop id, menu data,
 * clicked section, origin menu section and position. toBindData and toUiModel map the same fields
 * in opposite directions, with originalData moved to and from data.
 */
package com.renretix.detail.utils.dsl

import com.renretix.detail.businesslogic.extensions.asOriginMenuSection
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.groceries_and_shops_commons.view.providers.oneclick.GroceriesOneClickBindData
import com.renretix.models.enums.ProductClickedSection

/**
 * The clicked section is SEARCH whenever query has text, and SECTION_DETAILS when query is null or
 * empty.
 */
fun ProductUiModel.asGroceriesOneClickProductUiModel(): GroceriesOneClickProductUiModel =
    GroceriesOneClickProductUiModel(
        productId = id,
        shopId = shopId,
        originalData = menuProduct,
        fromSection = if (query.isNullOrEmpty()) ProductClickedSection.SECTION_DETAILS else ProductClickedSection.SEARCH,
        originMenuSection = menuSection.asOriginMenuSection(),
        position = position
    )

fun GroceriesOneClickProductUiModel.toBindData() = GroceriesOneClickBindData (
    productId = productId,
    shopId = shopId,
    data = data,
    clickedSection = fromSection,
    menuSection = originMenuSection,
    position = position
)

/**
 * Products from a menu list always report MENU as their section and 0 as their position.
 */
fun ProductListUiModel.toGroceriesOneClickProductUiModel(): GroceriesOneClickProductUiModel =
    GroceriesOneClickProductUiModel(
        productId = id,
        shopId = shopId,
        originalData = menuProduct,
        fromSection = ProductClickedSection.MENU,
        originMenuSection = simpleMenuSection.asOriginMenuSection(),
        position = 0
    )

fun GroceriesOneClickBindData.toUiModel() = GroceriesOneClickProductUiModel(
    productId = productId,
    shopId = shopId,
    originalData = data,
    fromSection = clickedSection,
    originMenuSection = menuSection,
    position = position
)
