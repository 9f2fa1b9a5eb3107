/*
 * Closed set of events the product list screen handles; Finish carries no data, while the other
 * events carry ids or models.
 */
package com.renretix.productlist.view.uimodels

sealed class ProductListUiEvent {
    data class Header(val data: ProductListHeaderUiModel) : ProductListUiEvent()
    data class ProductDetail(val productId: Long, val shopId: Long) : ProductListUiEvent()
    data class PlaceHolder(val businessType: String) : ProductListUiEvent()
    object Finish : ProductListUiEvent()
}
