/*
 * Registers the chat use cases, push helpers and tracking handlers in a Koin module, binding each
 * interface type to a constructor whose arguments get() resolves by type when the instance is
 * requested. Nine bindings are factories, so each request builds a new object; two are singletons
 * shared by all callers.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.data.manager.push.ParameterHelper
import com.renretix.chat.data.manager.push.PushNotificationHandler
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.chat.ConnectUserImpl
import com.renretix.chat.data.usecase.chat.DisconnectUser
import com.renretix.chat.data.usecase.chat.DisconnectUserImpl
import com.renretix.chat.data.usecase.chat.GetUnreadMessagesCount
import com.renretix.chat.data.usecase.chat.GetUnreadMessagesCountImpl
import com.renretix.chat.data.usecase.chat.RegisterPushNotification
import com.renretix.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import com.renretix.chat.data.usecase.chat.RegisterPushNotificationFromOrderImpl
import com.renretix.chat.data.usecase.chat.RegisterPushNotificationImpl
import com.renretix.chat.data.usecase.chat.UnregisterPushToken
import com.renretix.chat.data.usecase.chat.UnregisterPushTokenImpl
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.data.usecase.event.ChatTrackingHandlerImpl
import com.renretix.chat.data.usecase.event.QrTrackingHandler
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.data.usecase.event.TimeCounterImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val useCaseModule: Module = module {


    // Each resolution runs this lambda again, so state kept inside one instance is not seen at
    // other injection sites.
    factory<ConnectUser> { ConnectUserImpl(get()) }

    factory<PushNotificationHandler> { PushNotificationHandler(get()) }

    factory<ParameterHelper> { ParameterHelper() }

    factory<DisconnectUser> { DisconnectUserImpl(get()) }

    factory<RegisterPushNotification> {
        RegisterPushNotificationImpl(
            get(),
            get()
        )
    }

    factory<GetUnreadMessagesCount> { GetUnreadMessagesCountImpl(get()) }

    factory<ChatTrackingHandler> { ChatTrackingHandlerImpl() }

    factory<UnregisterPushToken> { UnregisterPushTokenImpl(get()) }

    // One instance lives for the container's lifetime; its five arguments are resolved once, at
    // first request, and then shared by every caller.
    single<RegisterPushNotificationFromOrder> {
        RegisterPushNotificationFromOrderImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // As a singleton, any state TimeCounterImpl keeps is shared across all injection sites.
    single<TimeCounter> { TimeCounterImpl() }

    // If either argument type has no definition, resolution fails when QrTrackingHandler is
    // requested.
    factory<QrTrackingHandler> { QrTrackingHandler(get(), get()) }
}
