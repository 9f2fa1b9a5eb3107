// Stand-in for the notifications SDK that the app's notifications module reads through Koin (push delivery and
// the marketing push service are outside services that no registry here serves). Called members only.
// The SDK's Koin registration of its component: one list of handlers that the app's modules add to (ChatDI adds its
// notification builder), and the service, push manager, repository and tracker, none of whose members the app calls.
package notificationsapi

import appboyservice.AppboyService
import com.renretix.notifications.businesslogic.push.PushManager
import notificationhandler.NotificationHandler
import notificationsrepository.NotificationsRepository
import notificationstracker.NotificationsTracker
import org.koin.dsl.module

val notificationsApiModule = module {
    single<NotificationsComponent> {
        object : NotificationsComponent {
            private val handlers = mutableListOf<NotificationHandler>()
            private val service = object : AppboyService {}
            private val pushManager = object : PushManager {}
            private val repository = object : NotificationsRepository {}
            private val tracker = object : NotificationsTracker {}

            override fun appboyService() = service

            override fun notificationHandlers(): List<NotificationHandler> = handlers

            override fun pushManager() = pushManager

            override fun notificationsRepository() = repository

            override fun notificationsTracker() = tracker
        }
    }
}
