/*
 * A callable that resolves LocationTrackingManager from the component's Koin container, forwarding
 * the nullable qualifier and parameter definition it holds.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.managers.LocationTrackingManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLocationTrackingManager(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The container is consulted on every invocation, and the returned Any must be cast by whoever
     * calls it.
     */
    override operator fun invoke(): Any = component.getKoin().get(LocationTrackingManager::class, qualifier, parameters)
}
