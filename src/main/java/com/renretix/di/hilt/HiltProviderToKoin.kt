/*
 * Lets code outside Hilt injection reach objects held by the application-wide Hilt graph. The
 * interface is a Hilt entry point: Hilt implements it on the singleton component, and a caller
 * obtains that implementation from the application and calls a getter. Each getter returns
 * whatever that component's binding for the type yields. Interface-typed getters resolve through
 * BindsModule, and getSharedPreferences resolves through ProvidesModule.
 */
package com.renretix.di.hilt

import android.content.SharedPreferences

import com.renretix.baseui.deprecated.interfaces.ErrorManagerI
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.InitializationManager
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.global.PersonalizationManager
import com.renretix.gtmtracking.shoplist.ShopListDispatcher
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.utils.DebugManager
import com.renretix.services.core.connection.ChannelConnectionProvider
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.presenter.MenuPresenter
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.shoplist.wrappers.HomeViewContextWrapper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so only bindings visible there can be returned. A getter for a
 * type with no binding, or with two, fails the build. Getters take no arguments and carry no
 * qualifier, so each returns the unqualified binding for its type.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    fun getConnectionManagerProvider(): ConnectionManagerProvider
    fun getChannelConnectionProvider(): ChannelConnectionProvider
    fun getNotificationRedirectFlows(): NotificationRedirectFlows
    fun getSharedPreferences(): SharedPreferences
    fun getInitialDataManager(): InitialDataManager
    fun getVerticalTextManager(): VerticalTextManager
    fun getServiceProperties(): ServiceProperties
    fun getAppProperties(): AppProperties
    fun getHomeViewContextWrapper(): HomeViewContextWrapper
    fun getFabricLogHelperI(): FabricLogHelperI
    fun getInitializationManager(): InitializationManager
    fun getDependenciesNotifier(): DependenciesNotifier
    fun getSessionProperties(): SessionProperties
    fun getErrorManagerI(): ErrorManagerI
    fun getMenuPresenter(): MenuPresenter
    fun getUserSessionManager(): UserSessionManager
    /**
     * Returns the concrete class, not the PersonalizationManagerI interface that BindsModule
     * binds.
     */
    fun getPersonalizationManager(): PersonalizationManager
    fun getShopListDispatcher(): ShopListDispatcher
    fun getPaymentProviderTokenInfo(): PaymentProviderTokenInfo
    fun getNavigationCommandI(): NavigationCommandI
    fun getDeeplinkLegacyNavigationResolver(): DeeplinkLegacyNavigationResolver
    fun getPreferencesRepository(): PreferencesRepository
    fun getDebugManager(): DebugManager
    fun getUserProperties(): UserProperties
    /**
     * ApplicationFlows and NotificationRedirectFlows (above) are both bound to
     * ApplicationFlowsImpl in BindsModule.
     */
    fun getApplicationFlows(): ApplicationFlows
}
