/*
 * Callback for a failed legacy cart start: ignores the given Shop and still initializes the
 * presenter's header.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

internal class ShopDetailPresenterStartLegacyCartServiceError(private val presenter: ShopDetailPresenter) : (Shop) -> Unit {
    override fun invoke(it: Shop) {
        presenter.initializeHeader()
    }
}
