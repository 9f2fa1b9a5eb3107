/*
 * Holds a nullable menu product, a flag that defaults to false, and a shop id.
 */
package com.renretix.ncr_banners.businesslogic.viewmodels

import com.renretix.models.models.shopping.product.MenuProduct

data class GoToProductDetailData(
    val menuProduct: MenuProduct?,
    val groceriesProductConfigEnabled: Boolean = false,
    val shopId: Long)
