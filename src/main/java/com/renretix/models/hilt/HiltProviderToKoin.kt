/*
 * Declares a Hilt entry point on the singleton component so code that Hilt does not inject can
 * still fetch these location, session, payment and shopping objects.
 */
package com.renretix.models.hilt

import com.renretix.models.location.datasources.LocationDataLocalDataSource
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.CurrentState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    val locationDataLocalDataSource: LocationDataLocalDataSource
    val locationDataRepository: LocationDataRepository
    val locationChangeNotifier: LocationChangeNotifier
    /**
     * The same Session as session, kept under its second name.
     */
    val sessionProfile: Session
    val paymentState: PaymentState
    /**
     * No qualifier separates this from sessionProfile, so both resolve through the single Session
     * binding.
     */
    val session: Session
    val currentState: CurrentState
}
