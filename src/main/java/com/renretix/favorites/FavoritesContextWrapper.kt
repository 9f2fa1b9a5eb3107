/*
 * Gives the favourites screen the current location and payment method filter, with repositories
 * pulled from Koin only when first read. Both coordinate properties split the stored point string
 * on its comma each time they are read.
 */
package com.renretix.favorites

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import javax.inject.Inject

class FavoritesContextWrapper @Inject constructor() : PeyaKoinComponent {

    private val paymentMethodsRepository: PaymentMethodsRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PaymentMethodsRepository>() }
    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CurrentState>() }
    private val locationDataRepository: LocationDataRepository by PeyaKoinJavaComponent.inject(LocationDataRepository::class.java)

    val latitudePreference: String
        get() {
            // For a point of "-34.9,-56.1" latitude yields "-34.9" and longitude "-56.1"; a null
            // point yields an empty string.
            val point = locationDataRepository.currentPoint
            return point?.split(",")?.get(0).orEmpty()
        }

    val longitudePreference: String
        get() {
            val point = locationDataRepository.currentPoint
            return point?.split(",")?.get(1).orEmpty()
        }

    fun getIncludePaymentMethods(): String {
        return paymentMethodsRepository.getIncludePaymentMethods()
    }

    fun hasCoordinates(): Boolean {
        // A stored point whose latitude or longitude is exactly 0.0 counts as having no
        // coordinates.
        return locationDataRepository.hasPoint() && locationDataRepository.latitude != NO_POINT && locationDataRepository.longitude != NO_POINT
    }

    companion object {
        const val NO_POINT = 0.0
    }
}
