/*
 * Binds each listed logger repository, the strict-mode handler and the shake components to a stub
 * class, for the whole singleton component. Any class that injects one of these interfaces,
 * directly or through the HiltProviderToKoin entry point, gets the stub. For the stubs shown here,
 * saves do nothing and lookups return empty lists or null. Each stub must be constructible by
 * Dagger, as StubMockRepository is through its @Inject constructor.
 */
package com.renretix.logger.di.hilt.flavor

import com.renretix.logger.businesslogic.components.shake.ShakeManager
import com.renretix.logger.businesslogic.components.shake.StubShakeManager
import com.renretix.logger.businesslogic.components.shake.event.ShakeListener
import com.renretix.logger.businesslogic.report.strictmode.StrictModeHandler
import com.renretix.logger.businesslogic.report.strictmode.StubStrictModeHandler
import com.renretix.logger.businesslogic.repositories.EventDeeplinkRepository
import com.renretix.logger.businesslogic.repositories.EventExceptionRepository
import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.EventRequestRepository
import com.renretix.logger.businesslogic.repositories.EventTrackingRepository
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import com.renretix.logger.businesslogic.repositories.MockRepository
import com.renretix.logger.businesslogic.repositories.StubEventDeeplinkRepository
import com.renretix.logger.businesslogic.repositories.StubEventExceptionRepository
import com.renretix.logger.businesslogic.repositories.StubEventFwfRepository
import com.renretix.logger.businesslogic.repositories.StubEventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.StubEventRequestRepository
import com.renretix.logger.businesslogic.repositories.StubEventTrackingRepository
import com.renretix.logger.businesslogic.repositories.StubEventWebViewRepository
import com.renretix.logger.businesslogic.repositories.StubMockRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A Dagger component accepts only one binding per type. If another module installed in
 * SingletonComponent also binds one of these interfaces, the build fails with a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    @Binds
    abstract fun providesStrictModeHandler(strictModeHandler: StubStrictModeHandler): StrictModeHandler
    /**
     * Mock lookups made through this binding always miss, because StubMockRepository returns an
     * empty list or null for every query.
     */
    @Binds
    abstract fun providesMockRepository(mockRepository: StubMockRepository): MockRepository
    @Binds
    abstract fun providesEventWebViewRepository(eventWebViewRepository: StubEventWebViewRepository): EventWebViewRepository
    @Binds
    abstract fun providesShakeManager(shakeManager: StubShakeManager): ShakeManager
    /**
     * ShakeListener is bound to the same StubShakeManager class as ShakeManager, so that class
     * must implement both interfaces. Whether the two share one instance depends on how
     * StubShakeManager is scoped.
     */
    @Binds
    abstract fun providesShakeListener(shakeManager: StubShakeManager): ShakeListener
    @Binds
    abstract fun providesEventPerformanceTraceRepository(eventPerformanceTraceRepository: StubEventPerformanceTraceRepository): EventPerformanceTraceRepository
    @Binds
    abstract fun providesEventExceptionRepository(eventExceptionRepository: StubEventExceptionRepository): EventExceptionRepository
    @Binds
    abstract fun providesEventFwfRepository(eventFwfRepository: StubEventFwfRepository): EventFwfRepository
    @Binds
    abstract fun providesEventRequestRepository(eventRequestRepository: StubEventRequestRepository): EventRequestRepository
    @Binds
    abstract fun providesEventDeeplinkRepository(eventDeeplinkRepository: StubEventDeeplinkRepository): EventDeeplinkRepository
    @Binds
    abstract fun providesEventTrackingRepository(eventTrackingRepository: StubEventTrackingRepository): EventTrackingRepository

}
