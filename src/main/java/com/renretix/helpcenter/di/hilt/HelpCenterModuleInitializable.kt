/*
 * Adds the chat notification builder to the injected list of notification builders when the module
 * initializes, fetching both from their providers only at that call.
 */
package com.renretix.helpcenter.di.hilt

import android.app.Application

import chatnotifications.ChatNotificationBuilder

import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable

import inject.Provider

import javax.inject.Inject

import notifications.NotificationBuilder

internal class HelpCenterModuleInitializable: BaseInitializable {

    @Inject
    lateinit var notificationsBuildersList: Provider<MutableList<NotificationBuilder>>

    @Inject
    lateinit var chatNotificationBuilder: Provider<ChatNotificationBuilder>

    override fun priority(): Int = 0

    override fun initialize(application: Application) {
        // Both fields are lateinit, so injection must finish before initialize runs or reading
        // them throws.
        notificationsBuildersList.get().add(chatNotificationBuilder.get())
    }
}
