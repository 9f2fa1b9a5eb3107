package com.renretix.models.hilt

import com.renretix.models.location.datasources.LocationDataLocalDataSource
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.profile.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.CurrentState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point letting Koin-managed code fetch Hilt-owned singletons, so both graphs share the same
 * instances.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    val locationDataLocalDataSource: LocationDataLocalDataSource
    val locationDataRepository: LocationDataRepository
    val locationChangeNotifier: LocationChangeNotifier
    /**
     * Two different Session types are exposed; this one is the profile package's, the other is
     * models.Session.
     */
    val sessionProfile: com.renretix.models.models.profile.Session
    val paymentState: PaymentState
    val session: Session
    val currentState: CurrentState
}
