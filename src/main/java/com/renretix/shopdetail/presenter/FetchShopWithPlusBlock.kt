package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.ShopWithPlus
import com.renretix.models.response.Response

/**
 * Preserves the exact handling for a plus shop-detail response:
 * successful plus state setup, checkout store update, schedule recalculation,
 * success dispatch, and failure dispatch.
 */
internal class FetchShopWithPlusBlock(
    private val response: Response<out ShopWithPlus>,
    private val presenter: ShopDetailPresenter,
) {

    fun execute() {
        when (response) {
            is Response.Success -> {
                val shop = response.output.shop
                // The plus info is stored on the presenter before the checkout store and the
                // success dispatch run, so both see the same plus state.
                presenter.shopPlusInfo = response.output.plus
                presenter.checkoutStateRepository.plusShop = response.output.plus
                // Hours and schedule are recalculated before onShopDetailSuccess, so success
                // handling reads an updated schedule.
                presenter.scheduleManager.calculateHoursAndSchedule(shop)
                // Plus responses always pass false as the success flag.
                presenter.onShopDetailSuccess(shop, false)
            }
            is Response.Failed -> presenter.onError()
            else -> Unit
        }
    }
}
