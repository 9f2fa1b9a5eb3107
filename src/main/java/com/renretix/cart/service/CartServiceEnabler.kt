/*
 * Decides whether the cart service is on from the session's cart service data and the selected
 * country. Both checks give the same result, and execute runs the given block.
 */
package com.renretix.cart.service

import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

/**
 *
 * @deprecated Deprecated fwf cart-service
 *
 */
@Deprecated("Deprecated fwf cart-service")
class CartServiceEnabler @Inject constructor() : CartServiceEnablerContract, PeyaKoinComponent {
    /**
     * Resolved lazily on first access, without locking.
     */
    private val session: Session by inject(mode = LazyThreadSafetyMode.NONE)
    private val locationDataRepository: LocationDataRepository by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Runs the block immediately, without consulting either enabled check.
     */
    override fun execute(serviceExecute: () -> Unit) {
        serviceExecute.invoke()
    }

    /**
     * False when cart service data is missing or not enabled.
     */
    override fun isCartServiceEnableInAppInit(): Boolean = if (session.cartServiceData.notNull() && session.cartServiceData.enabled) {
        // True only if the selected country's code is listed. With no selected country, the empty
        // string is looked up instead.
        session.cartServiceData.countries.contains(locationDataRepository.selectedCountry?.code ?: String.empty())
    } else false

    override fun isCartServiceEnabled(): Boolean {
        return isCartServiceEnableInAppInit()
    }
}
