package com.renretix.notification_settings.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.notification_settings.businesslogic.deeplinks.NotificationSettingsDeepLinkModuleLoader
import com.renretix.notification_settings.businesslogic.deeplinks.NotificationSettingsDeeplinkHandler
import com.renretix.notification_settings.businesslogic.tracking.NotificationSettingsTracking
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel
import com.renretix.notification_settings.commons.resources.ResourceWrapper
import com.renretix.notification_settings.commons.resources.ResourceWrapperImpl
import com.renretix.notification_settings.services.datasource.NSDataSource
import com.renretix.notification_settings.services.datasource.NotificationSettingsClient
import com.renretix.notification_settings.services.errorhandler.NotificationSettingsErrorHandler
import com.renretix.notification_settings.services.repositories.NSRepositoryImpl
import com.renretix.notification_settings.services.repositories.NotificationSettingsRepository
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The notification settings screen's objects, and its link's loader on the app's router. */
class NotificationSettingsDI {
    companion object : PeyaKoinComponent {
        @JvmStatic
        fun init(app: Application) {
            app.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(NotificationSettingsDeepLinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(listOf(notificationSettingsModule))
            }
        }
    }
}

internal val notificationSettingsModule = module {
    factory { NotificationSettingsDeeplinkHandler() }
    factory { get<ApiClient>().create(NotificationSettingsClient::class, NotificationSettingsClient::getNotificationSettings) }
    factory { NSDataSource(get()) }
    factory { NotificationSettingsErrorHandler() }
    factory<NotificationSettingsRepository> { NSRepositoryImpl(get(), get(), get(), get()) }
    factory<ResourceWrapper> { ResourceWrapperImpl(androidContext()) }
    factory { NotificationSettingsTracking() }
    viewModel {
        NotificationSettingsViewModel(get(), object : DispatcherProvider {}, get(), get(), get())
    }
}
