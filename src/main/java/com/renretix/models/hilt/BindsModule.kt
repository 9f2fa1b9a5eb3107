/*
 * Tells Hilt which implementation to supply for each of the three location interfaces, so anything
 * injecting the interface receives the matching Impl class. Because the module is installed in
 * SingletonComponent, these bindings can be reached app-wide, including through the
 * HiltProviderToKoin entry point.
 */
package com.renretix.models.hilt

import com.renretix.models.location.datasources.LocationDataLocalDataSource
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationChangeNotifierImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.location.repositories.LocationDataRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {

    /**
     * Abstract with no body: Hilt generates the mapping, so the parameter type decides what is
     * supplied.
     */
    @Binds
    internal abstract fun providesLocationDataRepository(locationDataRepositoryImpl: LocationDataRepositoryImpl): LocationDataRepository

    @Binds
    abstract fun providesLocationDataLocalDataSource(locationDataLocalDataSource: LocationDataLocalDataSourceImpl): LocationDataLocalDataSource

    @Binds
    internal abstract fun providesLocationChangeNotifier(locationChangeNotifierImpl: LocationChangeNotifierImpl): LocationChangeNotifier
}
