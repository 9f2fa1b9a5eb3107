/*
 * Exposes seven Joker objects from the Hilt singleton graph through an entry point, so code
 * outside Hilt injection can fetch them. Each property is resolved from SingletonComponent
 * bindings.
 */
package com.renretix.joker.di.hilt

import com.renretix.commons.flows.joker.JokerHandler
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.apiclient.JokerApiClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    val featureJoker2: FeatureJoker2

    val jokerService: JokerService

    val jokerTracking: JokerTracking

    /**
     * JokerApiClient and JokerRepositoryProvider come from ProvidersModule. The other five
     * properties come from BindsModule.
     */
    val jokerApiClient: JokerApiClient

    val jokerHandler: JokerHandler

    val jokerHelper: JokerHelper

    val jokerRepositoryProvider: JokerRepositoryProvider
}
