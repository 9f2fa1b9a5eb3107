/*
 * Bundles a list of AdditionalsCard with a ProductDynamicBaseInformation into one immutable value.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.wrappers

import com.renretix.groceries_product_detail.businesslogic.entities.AdditionalsCard
import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation

/**
 * The generated equals and copy cover both properties.
 */
data class AdditionalsOptionData(val additionalsCard: List<AdditionalsCard>, val dynamicInfo: ProductDynamicBaseInformation)
