/*
 * Registers courier singletons in a Koin module: each single block runs once, when its type is
 * first requested, and that same instance is returned afterwards. The CourierFlowHandler singleton
 * is wrapped by FlowImpl, which callers receive as CourierFlows. The web-form interface uses
 * MWebTrackingHandler, while the remaining dependencies come from other loaded modules.
 */
package com.renretix.courier.di.modules

import android.content.Context
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.UserProperties
import com.renretix.courier.businesslogic.handlers.navigation.CourierFlowHandler
import com.renretix.courier.businesslogic.handlers.webnavigation.CourierWebFormNavigation
import com.renretix.courier.businesslogic.handlers.webnavigation.CourierWebFormNavigationImpl
import com.renretix.courier.businesslogic.handlers.webtracking.CourierWebFormInterface
import com.renretix.courier.businesslogic.handlers.webtracking.CourierWebFormInterfaceImpl
import com.renretix.courier.businesslogic.tracking.MWebTrackingHandler
import com.renretix.courier.commons.FlowImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.dsl.module

val appModule = module {

    single<CourierFlowHandler> {
        CourierFlowHandler(
            get<UserProperties>(),
            get<UserActivationFlows>(),
        )
    }

    // This is declared before MWebTrackingHandler, which works because Koin resolves get() only
    // when this instance is first built.
    single<CourierWebFormInterface> {
        CourierWebFormInterfaceImpl(
            get<MWebTrackingHandler>(),
            get<ReportHandlerInterface>(),
        )
    }

    single { MWebTrackingHandler() }

    single<CourierFlows> {
        FlowImpl(
            get<CourierFlowHandler>(),
        )
    }

    single<CourierWebFormNavigation> {
        CourierWebFormNavigationImpl(
            get<Context>(),
            get<OrderStatusFlows>(),
        )
    }
}
