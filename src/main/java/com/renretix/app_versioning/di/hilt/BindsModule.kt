/*
 * Tells Hilt to supply AppUpdateRequestsImpl wherever AppUpdateRequests is injected, in the
 * singleton component. Because the impl is @Singleton, every injection point shares one store.
 */
package com.renretix.app_versioning.di.hilt

import com.renretix.app_versioning.services.repositories.AppUpdateRequests
import com.renretix.app_versioning.services.repositories.AppUpdateRequestsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {
    @Binds
    internal abstract fun providesAppUpdateRequests(appUpdateRequests: AppUpdateRequestsImpl): AppUpdateRequests
}
