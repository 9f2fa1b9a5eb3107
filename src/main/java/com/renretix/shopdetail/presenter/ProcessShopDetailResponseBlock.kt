package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response

/**
 * Preserves the exact handling for shop detail responses,
 * including failure dispatch and the caller-provided flag.
 */
internal class ProcessShopDetailResponseBlock(
    private val response: Response<out Shop>,
    private val presenter: ShopDetailPresenter,
    private val flag: Boolean,
) {

    fun execute() {
        when (response) {
            is Response.Success -> {
                val shop = response.output
                // The schedule is calculated before the success dispatch so that handling sees the
                // current hours.
                presenter.scheduleManager.calculateHoursAndSchedule(shop)
                // The caller's flag is forwarded unchanged; only the plus path hardcodes false.
                presenter.onShopDetailSuccess(shop, flag)
            }
            is Response.Failed, is Response.Error -> presenter.onError()
        }
    }
}
