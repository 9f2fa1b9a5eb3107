/*
 * Empty Hilt module installed in the singleton component; it declares no bindings.
 */
package com.renretix.permissions.di.hilt

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule
