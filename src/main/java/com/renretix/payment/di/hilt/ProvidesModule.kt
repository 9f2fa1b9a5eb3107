/*
 * Supplies objects Hilt cannot build from constructors alone: a qualified Application and one
 * app-wide TokenizeManager. The manager mixes two containers. It takes most dependencies from Hilt
 * but fetches CheckoutStateRepository from Koin through the application. That lookup runs when the
 * manager is first created, so the Koin definition must be resolvable by then.
 */
package com.renretix.payment.di.hilt

import android.app.Application
import android.content.Context
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.koin
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenize
import com.renretix.payment.services.apiclient.PaymentsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule {

    /**
     * The qualifier keeps this Application binding apart from any unqualified Application binding
     * in the graph.
     */
    @PaymentApplication
    @Provides
    fun providesApplication(@ApplicationContext appContext: Context): Application {
        // The cast throws ClassCastException if the application-level context is not an
        // Application instance.
        return appContext.applicationContext as Application
    }

    @Provides
    @Singleton
    fun providesTokenizeManager(
        context: Context,
        session: Session,
        locationDataRepository: LocationDataRepository,
        appProperties: AppProperties,
        paymentDataRepository: PaymentDataRepository,
        paymentsApi: PaymentsApi,
        decidirTokenize: DecidirTokenize,
        garsatiaManager: GarsatiaManager,
        antiFraudConfig: AntiFraudConfig,
        @PaymentApplication
        application: Application
    ) = TokenizeManager(
        context,
        session,
        application.koin.get<CheckoutStateRepository>(),
        locationDataRepository,
        appProperties,
        paymentDataRepository,
        paymentsApi,
        decidirTokenize,
        garsatiaManager,
        antiFraudConfig
    )
}
