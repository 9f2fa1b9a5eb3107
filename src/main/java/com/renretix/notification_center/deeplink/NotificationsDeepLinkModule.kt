/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renretix.notification_center.deeplink

class NotificationsDeepLinkModule {
}
