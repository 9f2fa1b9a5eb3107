// Stand-in for the notifications SDK that the app's notifications module reads through Koin (push delivery and
// the marketing push service are outside services that no registry here serves). Called members only.
// The SDK's component: hands out its push manager, handlers, repository, tracker and marketing push service.
package notificationsapi

import appboyservice.AppboyService
import com.renretix.notifications.businesslogic.push.PushManager
import notificationhandler.NotificationHandler
import notificationsrepository.NotificationsRepository
import notificationstracker.NotificationsTracker

interface NotificationsComponent {
    fun appboyService(): AppboyService

    fun notificationHandlers(): List<NotificationHandler>

    fun pushManager(): PushManager

    fun notificationsRepository(): NotificationsRepository

    fun notificationsTracker(): NotificationsTracker
}
