package com.renretix.shoplist.services

import com.renretix.joker.infrastructure.services.OrdersService
import com.renretix.shoplist.ui.presenter.managers.OrdersManager

/**
 * Implementation of [OrdersService].
 * Delegates its calls to [OrdersManager].
 */
class PeyaOrdersService(
    private val ordersManager: OrdersManager
) : OrdersService {

    /**
     * Delegates directly, so the answer always comes from the manager's state at call time.
     */
    override fun areOrdersInProgress(): Boolean = ordersManager.areOrdersInProgress()

}
