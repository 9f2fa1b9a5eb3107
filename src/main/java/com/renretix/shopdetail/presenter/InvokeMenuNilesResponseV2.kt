/*
 * Asks for the pickup discount even when the result is null, then reports success with the result
 * converted to the old menu format, or failure on null.
 */
package com.renretix.shopdetail.presenter

import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.toOldMenuResponse

suspend fun MenuPresenter.invokeMenuNilesResponseV2(niles: MenuNiles?) {
    getPickupDiscount(niles)
    niles?.let {
        menuRetrieveDidSuccess(it.toOldMenuResponse())
    } ?: run {
        menuRetrieveDidFail()
    }
}
