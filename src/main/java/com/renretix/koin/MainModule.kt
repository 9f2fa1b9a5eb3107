/*
 * Registers connection, preference and flow dependencies with Koin as shared singletons or
 * per-request factories.
 */
package com.renretix.koin

import android.preference.PreferenceManager
import com.renretix.command.ApplicationFlowsImpl
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.services.core.connection.ChannelConnectionProvider
import com.renretix.services.core.connection.ConnectionErrorHandler
import com.renretix.services.core.connection.ConnectionErrorHandlerImpl
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.dsl.module

/**
 * Singletons are built on first request, and other definitions of these types cannot override
 * them.
 */
val mainModule = module(
        createdAtStart = false,
        override = false
) {
    single { ConnectionErrorHandlerImpl() as ConnectionErrorHandler }

    factory {
        ApplicationFlowsImpl() as ApplicationFlows
    }

    // Separate factory, so every lookup gets a new instance, never shared with ApplicationFlows.
    factory { ApplicationFlowsImpl() as NotificationRedirectFlows }

    // get() resolves a Context.
    single { PreferenceManager.getDefaultSharedPreferences(get()) }

    single { ChannelConnectionProvider(get(), get()) }

    single { ConnectionManagerProvider(get(), get(), get()) }

}
