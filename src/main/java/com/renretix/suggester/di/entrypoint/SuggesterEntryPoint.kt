package com.renretix.suggester.di.entrypoint

import com.renretix.suggester.services.repositories.SuggesterRepository
import com.renretix.suggester.view.adapter.SuggesterAdapter
import com.renretix.suggester.view.wrapper.SuggesterWrapper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The suggester's pieces as the singleton component hands them to the suggester's Koin module.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SuggesterEntryPoint {
    fun suggesterService(): SuggesterRepository
    fun suggesterProvider(): SuggesterWrapper
    fun suggesterAdapter(): SuggesterAdapter
}
