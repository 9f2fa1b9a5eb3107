/*
 * Empty Hilt module installed in the singleton component, with no provider methods.
 */
package com.renretix.permissions.di.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ProvidesModule
