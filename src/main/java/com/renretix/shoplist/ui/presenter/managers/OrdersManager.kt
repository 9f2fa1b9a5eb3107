package com.renretix.shoplist.ui.presenter.managers

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.orderstatus.services.repositories.order.OrderInProgressRepository
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.services.repeatorder.RepeatableOrdersRepository
import com.renretix.shoplist.ui.presenter.callbacks.GetOrdersTaskCallback
import com.renretix.shoplist.ui.presenter.tasks.GetOrdersTask

/**
 * The shop list's orders: the signed-in user's orders in progress and the orders that can be
 * repeated near the searched point, loaded together before the list is shown, and the repeat-order
 * detail that a tap on a repeatable order opens.
 */
class OrdersManager(
    private val getRepeatableOrderDetailsTask: GetRepeatableOrderDetailsTask,
    private val session: Session,
    private val currentState: CurrentState,
    private val tracking: RepeatOrderTrackingWrapper,
    private val orderInProgressRepository: OrderInProgressRepository,
    private val repeatableOrdersRepository: RepeatableOrdersRepository,
    private val configurationRepository: ConfigurationRepository,
    private val locationDataRepository: LocationDataRepository,
) {

    var repeatableOrders: List<RepeatOrderBasicInfo> = emptyList()
        private set

    var orderInProgressList: List<OrderInProgress> = emptyList()
        private set

    /** The order whose status is to be opened once the list is shown; 0 when there is none. */
    var orderId: Long = NO_ORDER
        private set

    fun areOrdersInProgress(): Boolean = orderInProgressList.isNotEmpty()

    /** Hands the pending order on once: a second call gives 0. */
    fun requestOrderId(): Long {
        val pending = orderId
        orderId = NO_ORDER
        return pending
    }

    fun clear() {
        repeatableOrders = emptyList()
        orderInProgressList = emptyList()
        orderId = NO_ORDER
    }

    /**
     * Loads the orders in progress (signed-in users, where the order status is enabled) and the
     * repeatable orders near [point] ("lat,lng"; the stored location's point when it is empty).
     * Success with repeatable orders reaches onOrdersSuccess; otherwise (none, disabled, or a failed
     * call) the list goes on through onOrdersContinue.
     */
    fun executeOrdersTask(businessType: String?, point: String?, callback: GetOrdersTaskCallback) {
        launchTask(dispatcherType = DispatcherType.MAIN, exceptionHandler = { callback.onOrdersContinue() }) {
            if (session.isLogged && configurationRepository.enabled(ORDER_STATUS_KEY, true)) {
                orderInProgressRepository.getOrdersInProgress(
                    session.userId,
                    onError = { orderInProgressList = emptyList() },
                    onSuccess = { orderInProgressList = it }
                )
            }
            val coordinates = (point?.takeIf { it.isNotBlank() } ?: locationDataRepository.currentPoint)
                ?.split(",")
                ?.takeIf { it.size == 2 }
            repeatableOrders = if (coordinates != null && configurationRepository.enabled(REPEAT_ORDER_KEY, true)) {
                repeatableOrdersRepository.getOrdersInProgress(coordinates[0].trim(), coordinates[1].trim())
            } else {
                emptyList()
            }
            if (repeatableOrders.isEmpty()) {
                callback.onOrdersContinue()
            } else {
                callback.onOrdersSuccess(GetOrdersTask.ResponseValue(repeatableOrders))
            }
        }
    }

    /** Tracks the tap on a repeatable order and asks for its detail. */
    fun executeRepeatableOrderDetailsTask(
        repeatOrderBasicInfo: RepeatOrderBasicInfo,
        pos: Int,
        businessType: String?,
        callback: GetRepeatableOrderDetailsTaskCallback
    ) {
        tracking.trackRepeatOrderClick(repeatOrderBasicInfo, pos, businessType)
        getRepeatableOrderDetailsTask.execute(
            GetRepeatableOrderDetailsTask.RequestValues(repeatOrderBasicInfo.id, repeatOrderBasicInfo.resto?.id),
            callback
        )
    }

    private companion object {
        const val NO_ORDER = 0L
        const val ORDER_STATUS_KEY = "orderStatus"
        const val REPEAT_ORDER_KEY = "repeatOrder"
    }
}
