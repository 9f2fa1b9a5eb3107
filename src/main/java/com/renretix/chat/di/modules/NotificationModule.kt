/*
 * Registers the notification builder with Koin.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.businesslogic.notifications.GlobalNotificationBuilder
import org.koin.core.module.Module
import org.koin.dsl.module

val notificationModule: Module = module {
    // Each resolution builds a new builder, with both arguments resolved by type.
    factory { GlobalNotificationBuilder(get(), get()) }
}
