/*
 * Sets up dependency injection for the chat feature through a companion object that holds all its
 * state. init registers a deep link loader in a handler list taken from Koin, gets the customer
 * chat module and starts Koin with six chat modules. It then appends a notification builder to a
 * list, which needs the started graph.
 */
package com.renretix.chat.di

import android.app.Application
import com.taltedex.customerchat.CustomerChatModule
import com.renretix.chat.businesslogic.notifications.GlobalNotificationBuilder
import com.renretix.chat.deeplinks.ChatDeeplinkModuleLoader
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.notificationModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import org.koin.android.ext.android.getKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ChatDI {

    companion object : PeyaKoinComponent
    {
        // Reading this before init has assigned it throws UninitializedPropertyAccessException.
        lateinit var gccChatModule: CustomerChatModule

        private val modules: MutableList<Module> = mutableListOf(
            appModule,
            chatModule,
            repositoryModule,
            useCaseModule,
            viewModelModule,
            notificationModule
        )

        // The list is resolved from Koin on first access, with no locking. In init that happens
        // before startKoinPeya, so a list named deeplinkHandlers must already be registered.
        private val deepLinkHandlers: MutableList<Any> by lazy (LazyThreadSafetyMode.NONE) {
            getKoin().get<MutableList<Any>>(named("deeplinkHandlers"), null)
        }
        // This resolves an unqualified MutableList<Any> and appends a fresh builder, because the
        // notification module declares it as a factory.
        private fun setupNotifications(app: Application) {
            (app.getKoin().get<MutableList<Any>>(null, null))
                .add(app.getKoin().get<GlobalNotificationBuilder>(null, null))
        }
        fun init(app: Application) {
            deepLinkHandlers.add(ChatDeeplinkModuleLoader())
            gccChatModule = CustomerChatModule.getInstance(app)
            startKoinPeya {
                androidContext(app)
                modules(modules)
            }
            // This runs after startKoinPeya so that the notification module's bindings can be
            // resolved.
            setupNotifications(app)
        }
    }
}
