/*
 * Adds the order-status notification builder to a shared list of notification builders when the
 * module initializes, and times that step with a performance trace named OrderStatusModuleInit.
 * Both lateinit fields must be assigned before initialize runs. Reading either one earlier throws
 * UninitializedPropertyAccessException, and the list is not checked for an existing entry before
 * adding.
 */
package com.renretix.orderstatus.di.hilt

import android.app.Application
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.OrderStatusNotificationBuilder
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.performance.PerformanceTracer
import tracing.PerformanceTrace
import q13.a_2

class OrderStatusModuleInitializable :  BaseInitializable {

    lateinit var notificationsBuildersList: a_2<MutableList<NotificationBuilder>>

    lateinit var orderStatusNotificationBuilder: a_2<OrderStatusNotificationBuilder>

    private var orderStatusInitTrace: PerformanceTrace? = null

    override fun initialize(application: Application) {
        orderStatusInitTrace = PerformanceTracer.createTrace("OrderStatusModuleInit")
        orderStatusInitTrace?.start()
        notificationsBuildersList.get().add(orderStatusNotificationBuilder.get())
        orderStatusInitTrace?.stop()
    }

    override fun getPriority(): Int =  0
}
