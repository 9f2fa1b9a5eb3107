/*
 * At app start, observes location on an IO task and, whenever the country code differs from the
 * one stored in preferences, runs the animation-URL use case for the new code and then stores it,
 * so repeat emissions for the same country do nothing.
 */
package com.renretix.order_confirmation.di

import android.app.Application
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.order_confirmation.businesslogic.usecases.SaveAnimationUrlUseCase
import com.renretix.order_confirmation.utils.OrderConfirmationPreferences
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import com.renretix.models.location.repositories.LocationDataRepository

class OrderConfirmationModuleInitializable: FeatureInitializable {

    @Inject
    lateinit var saveAnimationUrlUseCase: q13.a_2<SaveAnimationUrlUseCase>

    @Inject
    lateinit var locationDataRepository: q13.a_2<LocationDataRepository>

    override fun getPriority(): Int = 0

    override fun init(application: Application) {
        launchTask(dispatcherType = DispatcherType.IO) {
            locationDataRepository.get().observeLocation()
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    val currentCode = locationDataRepository.get().getCountryCode()
                    // The code is stored only after invoke returns; e.g. stored AR, current UY
                    // runs invoke(UY) and then stores UY.
                    if (currentCode != OrderConfirmationPreferences.countryCode) {
                        saveAnimationUrlUseCase.get().invoke(currentCode)
                        OrderConfirmationPreferences.countryCode = currentCode
                    }
                }
        }
    }
}
