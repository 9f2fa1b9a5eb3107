/*
 * Acts as a deferred getter for LocationDataRepository: nothing is resolved at construction, and
 * every invoke asks Koin via the ComponentCallbacks with the same qualifier and parameters.
 */
package com.renretix.wallet.delivery.help

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LocationDataRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> LocationDataRepository) {
    override fun invoke(): LocationDataRepository {
        return callbacks.getKoin().get(qualifier = qualifier, parameters = parameters)
    }
}
