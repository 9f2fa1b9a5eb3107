/*
 * Gives code outside Hilt injection, such as Koin definitions, access to the four Hilt-bound
 * interfaces through EntryPoints.get on the application context.
 */
package com.renretix.order_actions_webview.di.hilt

import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsController
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    /**
     * Each property yields whatever BindsModule binds for that interface, so both files must cover
     * the same types.
     */
    val orderActionsRepository: OrderActionsRepository
    val customJavaWebInterface: CustomJavaWebInterface
    val orderActionsController: OrderActionsController
    val orderActionsTrackingHandler: OrderActionsTrackingHandler
}
