package com.renretix.orderstatus.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.orderstatus.businesslogic.usecases.IsViewManagerRefactorEnabledUseCase
import com.renretix.orderstatus.businesslogic.usecases.GetUserLocationInfoUseCase
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import flows.OrderStatusFlow
import tracking.WidgetEventTracker

/**
 * Opens the order status screen for one order, gated by the widget tracker, on an IO task.
 */
class FlowImpl(
    private val userLocationInfoUseCase: GetUserLocationInfoUseCase,
    private val isViewManagerRefactorEnabledUseCase: IsViewManagerRefactorEnabledUseCase,
) : OrderStatusFlow {

    fun gotoOrderStatusV2(context: Context, origin: String, orderId: Long) {
        launchTask(dispatcherType = DispatcherType.IO) {
            // Both use cases run to completion before the screen decision, so it sees their
            // results.
            userLocationInfoUseCase()
            isViewManagerRefactorEnabledUseCase.execute()
            when (WidgetEventTracker.shouldOpenOrderStatus()) {
                true -> {
                    val i = Intent(context, OrderStatusActivity::class.java).apply {
                        val b = Bundle()
                        b.putLong("arg_order_id", orderId)
                        b.putString("arg_origin", origin)
                        putExtras(b)
                        // Starting an activity from a non-Activity context needs a new task; an
                        // Activity context keeps the caller's task.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // Applied in every case, so whatever task the screen lands in is cleared
                        // first.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    context.startActivity(i)
                }
                else -> null
            }
        }
    }

}
