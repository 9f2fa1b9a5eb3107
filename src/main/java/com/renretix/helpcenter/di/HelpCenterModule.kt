/*
 * Declares the help center's core Koin definitions. Controller and flows are shared singletons,
 * while the rest are built anew for each request, with their constructor arguments resolved by
 * type from any loaded module.
 */
package com.renretix.helpcenter.di

import com.renretix.helpcenter.businesslogic.deeplinks.HelpCenterDeeplinkHandler
import com.renretix.helpcenter.businesslogic.managers.HelpCenterController
import com.renretix.helpcenter.businesslogic.managers.HelpCenterControllerImpl
import com.renretix.helpcenter.businesslogic.tracking.HelpCenterTrackingHandler
import com.renretix.helpcenter.commons.FlowImpl
import com.renretix.helpcenter.utils.HelpCenterContextWrapper
import com.renretix.helpcenter.utils.interfaces.HelpCenterInterface
import com.renretix.commons.flows.helpcenter.HelpCenterFlows
import org.koin.dsl.module

internal val helpCenterModule = module {
    // Koin creates a single controller and shares it across all injections.
    single<HelpCenterController> { HelpCenterControllerImpl() }
    factory { HelpCenterContextWrapper(get(), get(), get()) }
    factory { HelpCenterInterface(get()) }
    factory { HelpCenterTrackingHandler(get()) }
    // Bound only under HelpCenterFlows, so a lookup for FlowImpl itself does not resolve.
    single<HelpCenterFlows> { FlowImpl(get()) }
    factory { HelpCenterDeeplinkHandler(get()) }
}
