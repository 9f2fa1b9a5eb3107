/*
 * Declares an empty Hilt module in the singleton component, which provides nothing yet.
 */
package com.renretix.wallet.di.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule
