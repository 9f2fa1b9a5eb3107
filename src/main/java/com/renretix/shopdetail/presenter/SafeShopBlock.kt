package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response

/**
 * Stores the shop and passes it on when the response succeeded;
 * otherwise posts true to the restore-flow live data.
 */
internal class SafeShopBlock(
    private val response: Response<out Shop>,
    private val presenter: ShopDetailPresenter,
    private val onSuccess: ((Shop) -> Unit)
) {

    fun execute() {
        when (response) {
            is Response.Success -> {
                // The current shop is set before onSuccess runs, so the callback can read it from
                // the presenter.
                presenter.setCurrentShop(response.output)
                onSuccess.invoke(response.output)
            }
            else -> {
                // Any non-success response, not only Failed, triggers the restore flow, and
                // onSuccess is not called.
                presenter._restoreFlow.postValue(true)
            }
        }
    }
}
