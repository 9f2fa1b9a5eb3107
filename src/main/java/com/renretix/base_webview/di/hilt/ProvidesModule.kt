/*
 * Hilt module installed in the singleton component that declares no providers.
 */
package com.renretix.base_webview.di.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule
