/*
 * Either a loaded MenuProduct on success or a Failed marker that carries no detail.
 */
package com.renretix.productdetail.businesslogic.viewmodel

import com.renretix.models.models.shopping.product.MenuProduct

sealed class MenuProductResult {
    data class Success(val product: MenuProduct) : MenuProductResult()
    object Failed : MenuProductResult()
}
