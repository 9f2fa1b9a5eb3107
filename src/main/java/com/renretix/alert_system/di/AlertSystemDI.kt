package com.renretix.alert_system.di

import android.app.Application
import com.renretix.alert_system.businesslogic.deeplinks.composable.AlertComponentDeeplinkComposable
import com.renretix.alert_system.domain.usecase.AlertUseCase
import com.renretix.alert_system.domain.usecase.AlertUseCaseImpl
import com.renretix.alert_system.domain.usecase.AvailableAlertUseCase
import com.renretix.alert_system.services.apiclient.AlertSystemServiceClient
import com.renretix.alert_system.services.repositories.AlertRepository
import com.renretix.alert_system.services.repositories.AlertRepositoryImpl
import com.renretix.di.ext.getKoin
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The alert system: its repository (one for the app, it keeps the user's alerts), its use cases, and the view of the
 * renretix://comms/alert link among the app's composable links.
 */
object AlertSystemDI {
    private val alertSystemModule = module {
        single { AlertRepositoryImpl(get<RetrofitGenerator>().createRetrofit(AlertSystemServiceClient::class), get()) } bind AlertRepository::class
        factory<AlertUseCase> { AlertUseCaseImpl(get()) }
        factory { AvailableAlertUseCase(get()) }
    }

    @JvmStatic
    fun init(application: Application) {
        application.getKoin().loadModules(listOf(alertSystemModule))
        ComposableDeeplinkRegistry.register(HOST, PATH, AlertComponentDeeplinkComposable())
    }

    private const val HOST = "comms"
    private const val PATH = "alert"
}
