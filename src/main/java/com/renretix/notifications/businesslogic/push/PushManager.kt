package com.renretix.notifications.businesslogic.push

/**
 * The push manager that the notifications SDK's component hands to the app's Koin graph
 * (notifications/di's notificationsModule); the app calls none of its members.
 */
interface PushManager
