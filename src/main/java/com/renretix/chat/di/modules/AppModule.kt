/*
 * Binds the chat configuration, component handler and provider as Koin singletons, and chat flows
 * as a factory.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.businesslogic.handlers.ChatComponentHandler
import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.businesslogic.handlers.ChatConfigurationsImpl
import com.renretix.chat.commons.ChatFlowImpl
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.commons.ChatProviderImpl
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.usecase.chat.UnregisterPushToken
import com.renretix.commons.flows.chat.ChatFlows
import org.koin.dsl.module

val appModule = module {
    single<ChatConfigurations> { ChatConfigurationsImpl(get()) }
    // ChatController is resolved from a module outside this one.
    single { ChatComponentHandler(get<ChatConfigurations>(), get<ChatController>()) }
    single<ChatProvider> { ChatProviderImpl() }
    // Each injection builds a new ChatFlowImpl, and its UnregisterPushToken must come from another
    // module.
    factory<ChatFlows> { ChatFlowImpl(get<UnregisterPushToken>()) }
}
