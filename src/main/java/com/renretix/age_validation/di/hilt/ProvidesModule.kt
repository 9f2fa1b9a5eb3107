/*
 * Registers a Hilt module in the singleton component that declares no provider methods.
 */
package com.renretix.age_validation.di.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule
