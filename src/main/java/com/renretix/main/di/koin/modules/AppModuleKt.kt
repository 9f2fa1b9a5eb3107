/*
 * Declares two dependency modules that bind interface and class types to the objects that supply
 * them. Most bindings pass a class object and the definition's receiver to e_2.n, cast the result
 * to ServiceLocator and return one of its accessors. A few construct their class directly, and
 * CourierFlows goes through Provider instead. Each binding exists only in the module that declares
 * it, so a type is available only where that module is loaded.
 */
@file:JvmName("AppModuleKt")

package com.renretix.main.di.koin.modules

import auth.Auth
import cache.Cache
import cart.Cart
import com.google.gson.internal.e_2
import com.renretix.main.command.MyAccountDeepLinkLauncher
import com.renretix.main.command.MyAccountFlowsImpl
import com.renretix.main.core.NavigatorImpl
import com.renretix.main.utils.ClockImpl
import com.renretix.main.utils.Formatter
import com.renretix.models.apidata.DataDT
import config.ConfigWrapper
import courier.CourierFlows
import environment.AppProperties
import environment.Environment
import environment.Storage
import feature.Feature
import feature.IsEnabledResponse
import http.Http
import labels.Labels
import locale.Locale
import moduledsl.module
import myaccount.MyAccountFlows
import navigation.Navigator
import productconfiguration.ProductConfigurationRemoteDataSource
import provider.Provider
import routing.Router
import scopeext.scopeContext
import servicelocator.ServiceLocator
import session.Session
import settings.Clock
import settings.Preferences
import settings.Settings
import settings.Tracker
import vault.Vault
import wallet.Wallet

// Core dependencies, each one handed out by the app-wide service locator.
val baseModules = module {
    // The `as ServiceLocator` cast throws ClassCastException if e_2.n returns an object of another
    // type. Every locator-backed binding below repeats this same cast.
    factory<AppProperties> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).appProperties()
    }
    factory<Auth> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).auth()
    }
    factory<Vault> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).vault()
    }
    factory<Environment> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).environment()
    }
    factory<Http> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).http()
    }
    factory<Cache> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).cache()
    }
    factory<Router> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).router()
    }
    factory<Storage> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).storage()
    }
    factory<Locale> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).locale()
    }
}

// App-level dependencies; most come from the service locator, a few are created directly.
val appModule = module {
    factory<Session> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).session()
    }
    factory<Settings> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).settings()
    }
    factory<Tracker> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).tracker()
    }
    // Clock is built directly with ClockImpl() rather than taken from the locator, so this binding
    // does not call e_2.n.
    factory<Clock> {
        ClockImpl()
    }
    factory<Preferences> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).preferences()
    }
    // NavigatorImpl is created with no arguments, so this definition passes it nothing from the
    // container.
    factory<Navigator> {
        NavigatorImpl()
    }
    factory<Wallet> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).wallet()
    }
    factory<Cart> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).cart()
    }
    factory<Formatter> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).formatter()
    }
    factory<Labels> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).labels()
    }
    // The builder is bound under its own concrete type, not an interface, and comes from a
    // no-argument constructor.
    factory<DataDT.Builder> {
        DataDT.Builder()
    }
    // Unlike the other bindings, this one hands the definition receiver to scopeContext rather
    // than e_2.n, and passes the resulting value into the ConfigWrapper constructor.
    factory<ConfigWrapper> {
        ConfigWrapper(scopeContext(this))
    }
    factory<MyAccountDeepLinkLauncher> {
        MyAccountDeepLinkLauncher()
    }
    // The MyAccountFlows interface is bound to MyAccountFlowsImpl, which is constructed here
    // without arguments.
    factory<MyAccountFlows> {
        MyAccountFlowsImpl()
    }
    factory<ProductConfigurationRemoteDataSource> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).productConfigurationRemoteDataSource()
    }
    factory<IsEnabledResponse> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).isEnabledResponse()
    }
    factory<Feature> {
        (e_2.n(ServiceLocator::class.java, this) as ServiceLocator).feature()
    }
    // CourierFlows is the only binding that casts e_2.n's result to Provider instead of
    // ServiceLocator, so it depends on a different supplier from the rest.
    factory<CourierFlows> {
        (e_2.n(Provider::class.java, this) as Provider).courierFlows()
    }
}
