/*
 * Empty Hilt module installed in the singleton component, declaring no providers.
 */
package com.renretix.models.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule
