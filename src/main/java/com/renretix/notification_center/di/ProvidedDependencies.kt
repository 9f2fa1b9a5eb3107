/*
 * Declares three Koin modules that wire the notification center, promotion rendering and banner
 * service. A single definition is created once and shared by every consumer, while a factory
 * builds a new instance on each lookup.
 */
package com.renretix.notification_center.di

import com.renretix.notification_center.commons.NotificationFlows
import com.renretix.notification_center.commons.NotificationNativeManager
import com.renretix.notification_center.deeplink.NotificationsDeepLinkHandler
import com.renretix.notification_center.promotions.BannersManager
import com.renretix.notification_center.promotions.BannersService
import com.renretix.notification_center.promotions.NewsFeedBannerRenderer
import com.renretix.notification_center.promotions.NewsFeedCategoryRenderer
import com.renretix.notification_center.promotions.NewsFeedViewModel
import com.renretix.notification_center.tracking.CardsTracking
import com.renretix.notification_center.tracking.WidgetTracking
import com.renretix.notification_center.widget.AppboyNotificationCenterService
import com.renretix.notification_center.widget.CardsViewModel
import com.renretix.notification_center.widget.NotificationCenterService
import com.renretix.notification_center.widget.NotificationCenterViewModel
import com.renretix.servicecore.repositories.BannersRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationCenterModule = module {
    // Single, so every consumer gets the same NotificationFlows instance and shares its state.
    single { NotificationFlows() }
    single { NotificationsDeepLinkHandler() }

    // Registered under the interface type, so requests for NotificationCenterService resolve here.
    factory<NotificationCenterService> { AppboyNotificationCenterService() }

    factory { WidgetTracking() }
    factory { CardsTracking() }

    // androidContext() throws unless Koin was started with an Android context.
    factory { NotificationNativeManager(androidContext()) }
    // Each get() is resolved by parameter type, so all five types need a definition in a loaded
    // module.
    viewModel { NotificationCenterViewModel(get(), get(), get(), get(), get()) }
    viewModel { CardsViewModel(get(), get()) }
}

val promotionsModule = module {
    factory { NewsFeedCategoryRenderer() }
    factory { NewsFeedBannerRenderer() }

    factory { NewsFeedViewModel() }
}

val serverModule = module {
    // Koin fails when creating this if no loaded module provides BannersRepository.
    factory<BannersService> { BannersManager(get<BannersRepository>()) }
}
