/*
 * Tells Hilt, in the singleton component, which concrete class backs each flag interface. The
 * configuration and the executor each get a debug and a release binding, told apart only by @Named
 * qualifiers, so neither is injectable unqualified from here and ProvidesModule chooses between
 * them. The repository and the manager each have one unqualified binding.
 */
package com.renretix.fwf.di.hilt

import com.renretix.commons.properties.FwfConfiguration
import com.renretix.fwf.FwfConfigurationDebugImpl
import com.renretix.fwf.FwfConfigurationImpl
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorDebugImpl
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import com.renretix.fwf.businesslogic.managers.FwfManagerImpl
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.models.fwf.FwfRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    /**
     * Both named configuration bindings must stay, because ProvidesModule asks for both in every
     * build and not only the one it returns.
     */
    @Binds
    @Named("FwfConfigurationDebugImpl")
    abstract fun providesFwfConfigurationDebug(fwfConfiguration: FwfConfigurationDebugImpl) : FwfConfiguration

    @Binds
    @Named("FwfConfigurationImpl")
    abstract fun providesFwfConfiguration(fwfConfiguration: FwfConfigurationImpl) : FwfConfiguration

    @Binds
    abstract fun providesFwfRepository(fwfRepository: FwfRepositoryImpl) : FwfRepository

    @Binds
    abstract fun providesFwfManagerInterface(fwfManagerInterface: FwfManagerImpl) : FwfManagerInterface

    @Binds
    @Named("FwfExecutorDebugImpl")
    abstract fun providesFwfExecutorDebug(fwfExecutor: FwfExecutorDebugImpl) : FwfExecutor

    @Binds
    @Named("FwfExecutorImpl")
    abstract fun providesFwfExecutor(fwfExecutor: FwfExecutorImpl) : FwfExecutor
}
