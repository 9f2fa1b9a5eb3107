/*
 * Tells Hilt which implementation to supply wherever one of four interfaces is injected, so
 * consumers depend only on the interface. The module is installed in the singleton component, so
 * these bindings are visible app-wide, including through the HiltProviderToKoin entry point that
 * Koin code reads.
 */
package com.renretix.order_actions_webview.di.hilt

import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterfaceImpl
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsController
import com.renretix.order_actions_webview.businesslogic.managers.OrderActionsControllerImpl
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandlerImpl
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class BindsModule {
    @Binds
    abstract fun providesOrderActionsRepository(orderActionsRepository: OrderActionsRepositoryImpl): OrderActionsRepository

    @Binds
    abstract fun providesCustomWebInterface(customJavaWebInterfaceImpl: CustomJavaWebInterfaceImpl): CustomJavaWebInterface

    @Binds
    abstract fun providesOrderActionsController(orderActionsController: OrderActionsControllerImpl): OrderActionsController

    @Binds
    abstract fun providesOrderActionsTrackingHandler(orderActionsTrackingHandler: OrderActionsTrackingHandlerImpl): OrderActionsTrackingHandler
}
