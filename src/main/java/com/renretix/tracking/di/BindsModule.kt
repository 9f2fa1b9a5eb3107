/*
 * Tells Hilt which implementation to inject for each tracking interface in the singleton
 * component. Each interface gets one binding: sender, globals, Perseus manager, identifier,
 * validation API client and global properties. Binds methods have no body, so Dagger must be able
 * to construct each implementation class itself. No scope is declared on these methods, so any
 * sharing of instances depends on scope annotations on the implementation classes.
 */
package com.renretix.tracking.di

import com.renretix.commons.properties.TrackingGlobalProperties
import com.renretix.tracking.internal.Globals
import com.renretix.tracking.internal.GlobalsImpl
import com.renretix.tracking.internal.IdentifierImpl
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.SenderImpl
import com.renretix.tracking.perseus.Identifier
import com.renretix.tracking.perseus.PerseusManager
import com.renretix.tracking.perseus.PerseusManagerImpl
import com.renretix.tracking.provider.TrackingGlobalPropertiesProvider
import com.renretix.tracking.services.TrackingValidationApiClient
import com.renretix.tracking.services.TrackingValidationApiClientImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    @Binds
    abstract fun providesSender(sender: SenderImpl): Sender

    @Binds
    abstract fun providesGlobals(sender: GlobalsImpl): Globals

    @Binds
    abstract fun providesPerseusManager(perseusManager: PerseusManagerImpl): PerseusManager

    @Binds
    abstract fun providesIdentifier(identifier: IdentifierImpl): Identifier

    @Binds
    abstract fun providesTrackingValidationApiClient(trackingValidationApiClient: TrackingValidationApiClientImpl): TrackingValidationApiClient

    /**
     * The interface comes from the commons package, so this binding makes the tracking provider
     * the app-wide implementation of TrackingGlobalProperties.
     */
    @Binds
    abstract fun providesTrackingGlobalProperties(trackingGlobalProperties: TrackingGlobalPropertiesProvider): TrackingGlobalProperties
}
