/*
 * Tells Hilt which concrete class to hand out whenever code in the application-wide component asks
 * for one of these interfaces. Each abstract method is a @Binds declaration: its single parameter
 * names the implementation and its return type names the interface. Dagger generates the wiring at
 * compile time, so none of these methods is ever called or has a body. Each implementation class
 * must itself be something Dagger can build. Several of these interfaces are read back out through
 * HiltProviderToKoin, and the TrackingProperties binding feeds the analytics helper in
 * ProvidesModule.
 */
package com.renretix.di.hilt

import android.content.Context

import com.renretix.access.inithelper.DependenciesNotifierImpl
import com.renretix.access.initialization.dependencies.InitialAppDataDependency
import com.renretix.access.initialization.dependencies.InitialAppDataDependencyImpl
import com.renretix.access.initialization.flows.InitializationFlows
import com.renretix.access.initialization.flows.InitializationFlowsImpl
import com.renretix.baseui.deprecated.interfaces.ErrorManagerI
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.command.ApplicationFlowsImpl
import com.renretix.command.NavigationUtils
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.core.ErrorManager
import com.renretix.customercomms.inappmessage.ScreenResolutionImpl
import com.renretix.deeplinks.TransitionDeeplinkLegacyHelperImpl
import com.renretix.di.koin.DeeplinkLegacyImpl
import com.renretix.fwf.FwfProperties
import com.renretix.fwf.businesslogic.config.FwfClientHelper
import com.renretix.global.ErrorUIHandlerImpl
import com.renretix.global.FwfClientHelperImpl
import com.renretix.global.PersonalizationManager
import com.renretix.global.PersonalizationManagerI
import com.renretix.global.TrackingPropertiesImpl
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.global.properties.AppboyPropertiesImpl
import com.renretix.global.properties.FwfPropertiesImpl
import com.renretix.global.properties.ServicePropertiesImpl
import com.renretix.global.properties.SessionPropertiesImpl
import com.renretix.global.properties.UserPropertiesImpl
import com.renretix.handlers.AdjustInitialization
import com.renretix.handlers.AdjustInitializationImpl
import com.renretix.handlers.fabric.CrashLogHelper
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.notifications.appboy.message.ScreenResolution
import com.renretix.notifications.appboy.properties.AppboyProperties
import com.renretix.notifications.businesslogic.entities.SilentPushRepository
import com.renretix.notifications.businesslogic.referrer.AdjustAnalyticsReceiver
import com.renretix.notifications.businesslogic.referrer.GoogleAnalyticsReceiver
import com.renretix.paymentmethods.PaymentProviderTokenInfoImpl
import com.renretix.referrer.AdjustAnalyticsReceiverImpl
import com.renretix.referrer.GoogleAnalyticsReceiverImpl
import com.renretix.routing.businesslogic.legacy.LegacyDeeplinkDelegate
import com.renretix.routing.businesslogic.legacy.TransitionLegacyReferrerTrackingHelper
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.utils.DebugManager
import com.renretix.services.core.InitializationManagerImpl
import com.renretix.services.core.connection.ConnectionErrorHandler
import com.renretix.services.core.connection.ConnectionErrorHandlerImpl
import com.renretix.shoplist.wrappers.HomeViewContextWrapper
import com.renretix.shoplist.wrappers.HomeViewContextWrapperImpl
import com.renretix.silentpush.SilentPushRepositoryImpl
import com.renretix.tracking.internal.TrackingProperties
import com.renretix.utils.PeyaDebugManager
import com.renretix.utils.PreferencesRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    @Binds
    abstract fun providesContext(@ApplicationContext appContext: android.content.Context): android.content.Context

    @Binds
    abstract fun providesTransitionLegacyReferrerTrackingHelper(transitionLegacyReferrerTrackingHelper: TransitionDeeplinkLegacyHelperImpl): TransitionLegacyReferrerTrackingHelper

    @Binds
    abstract fun providesLegacyDeeplinkDelegate(legacyDeeplinkDelegate: DeeplinkLegacyImpl): LegacyDeeplinkDelegate

    @Binds
    abstract fun providesInitialAppDataDependency(initialAppDataDependency: InitialAppDataDependencyImpl): InitialAppDataDependency

    @Binds
    abstract fun providesSilentPushRepository(silentPushRepository: SilentPushRepositoryImpl): SilentPushRepository

    @Binds
    abstract fun providesDependenciesNotifier(dependenciesNotifier: DependenciesNotifierImpl): DependenciesNotifier

    @Binds
    abstract fun providesAppProperties(initializationManager: AppPropertiesImpl): AppProperties

    /**
     * HiltProviderToKoin.getInitializationManager resolves through this binding, so non-Hilt
     * callers get InitializationManagerImpl as well.
     */
    @Binds
    abstract fun providesInitializationManager(initializationManager: InitializationManagerImpl): InitializationManager

    @Binds
    abstract fun providesHomeViewContextWrapper(homeViewContextWrapper: HomeViewContextWrapperImpl): HomeViewContextWrapper

    @Binds
    abstract fun providesConnectionErrorHandler(connectionErrorHandler: ConnectionErrorHandlerImpl): ConnectionErrorHandler

    @Binds
    abstract fun providesAdjustAnalyticsReceiver(adjustAnalyticsReceiver: AdjustAnalyticsReceiverImpl): AdjustAnalyticsReceiver

    @Binds
    abstract fun providesGoogleAnalyticsReceiver(googleAnalyticsReceiver: GoogleAnalyticsReceiverImpl): GoogleAnalyticsReceiver

    @Binds
    abstract fun providesInitializationFlows(initializationFlows: InitializationFlowsImpl): InitializationFlows

    @Binds
    abstract fun providesServiceProperties(serviceProperties: ServicePropertiesImpl): ServiceProperties

    @Binds
    abstract fun providesAdjustInit(adjustInitialization: AdjustInitializationImpl): AdjustInitialization

    /**
     * CrashLogHelper is the object behind the FabricLogHelperI that HiltProviderToKoin hands out.
     */
    @Binds
    abstract fun providesHFabricLogHelperI(fabricLogHelperI: CrashLogHelper): FabricLogHelperI

    @Binds
    abstract fun providesScreenResolution(screenResolution: ScreenResolutionImpl): ScreenResolution

    /**
     * ApplicationFlowsImpl backs both ApplicationFlows and NotificationRedirectFlows (next
     * binding). The two requests share one object only if ApplicationFlowsImpl is scoped;
     * otherwise each injection gets its own instance.
     */
    @Binds
    abstract fun providesApplicationFlows(applicationFlows: ApplicationFlowsImpl): ApplicationFlows

    @Binds
    abstract fun providesNotificationRedirectFlows(applicationFlows: ApplicationFlowsImpl): NotificationRedirectFlows

    @Binds
    abstract fun providesSessionProperties(sessionProperties: SessionPropertiesImpl): SessionProperties

    @Binds
    abstract fun providesAppboyProperties(appboyProperties: AppboyPropertiesImpl): AppboyProperties

    @Binds
    abstract fun providesFwfProperties(fwfProperties: FwfPropertiesImpl): FwfProperties

    @Binds
    abstract fun providesFwfClientHelper(fwfClientHelper: FwfClientHelperImpl): FwfClientHelper

    @Binds
    abstract fun providesErrorManagerI(errorManager: ErrorManager): ErrorManagerI

    /**
     * NavigationUtils likewise serves two interfaces: NavigationCommandI here and
     * DeeplinkLegacyNavigationResolver further down. The same scoping caveat about shared
     * instances applies.
     */
    @Binds
    abstract fun providesNavigationCommandI(navigationUtils: NavigationUtils): NavigationCommandI

    @Binds
    abstract fun providesDebugManager(peyaDebugManager: PeyaDebugManager): DebugManager

    @Binds
    abstract fun providesErrorUIHandler(errorUIHandler: ErrorUIHandlerImpl): ErrorUIHandler

    @Binds
    abstract fun providesUserProperties(userProperties: UserPropertiesImpl): UserProperties

    @Binds
    abstract fun providesPreferencesRepository(preferencesRepository: PreferencesRepositoryImpl): PreferencesRepository

    @Binds
    abstract fun providesPaymentProviderTokenInfo(paymentProviderTokenInfo: PaymentProviderTokenInfoImpl): PaymentProviderTokenInfo

    /**
     * HiltProviderToKoin asks for the concrete PersonalizationManager rather than this interface.
     * That works because Dagger must already be able to construct PersonalizationManager to
     * satisfy this binding.
     */
    @Binds
    abstract fun providesPersonalizationManager(personalizationManager: PersonalizationManager): PersonalizationManagerI

    @Binds
    abstract fun providesDeeplinkLegacyNavigationResolver(navigationUtils: NavigationUtils): DeeplinkLegacyNavigationResolver

    /**
     * ProvidesModule.providesGoogleAnalyticsTrackingHelper consumes this binding, so the analytics
     * helper is built with TrackingPropertiesImpl.
     */
    @Binds
    abstract fun providesTrackingProperties(trackingProperties: TrackingPropertiesImpl): TrackingProperties
}
