/*
 * Supplies the Hilt bindings that need construction code. These are a singleton deeplink Parser
 * list that starts empty, a Gson-backed domain Parser, and the Application under the
 * RoutingApplication qualifier.
 */
package com.renretix.routing.di.hilt

import android.app.Application
import android.content.Context

import com.airbnb.deeplinkdispatch.Parser
import com.google.gson.Gson
import com.renretix.routing.businesslogic.deeplink.asservice.infrastructure.GsonParser
import com.renretix.routing.di.RoutingDI.Companion.DEEPLINK_HANDLERS

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule {

    @Provides
    @Singleton
    @Named(DEEPLINK_HANDLERS)
    fun providesDeeplinkHandlerList(): List<Parser> = ArrayList()

    /**
     * The return type is fully qualified so it does not clash with the imported deeplinkdispatch
     * Parser.
     */
    @Provides
    @Singleton
    fun providesParser(): com.renretix.routing.businesslogic.deeplink.asservice.domain.Parser = GsonParser(Gson())

    @RoutingApplication
    @Provides
    fun providesRoutingApplication(@ApplicationContext appContext: Context): Application {
        // Unscoped; the cast throws if the application context is not an Application.
        return appContext.applicationContext as Application
    }
}
