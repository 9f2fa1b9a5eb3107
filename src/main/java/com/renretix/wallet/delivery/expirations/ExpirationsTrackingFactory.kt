/*
 * Deferred lookup of ExpirationsTracking. It keeps the component, qualifier and parameter
 * supplier, and each invoke asks the component's Koin for the instance. Resolution therefore
 * happens at call time, not at construction.
 */
package com.renretix.wallet.delivery.expirations

import android.content.ComponentCallbacks

import com.renretix.di.ext.getKoin
import com.renretix.wallet.domain.tracking.ExpirationsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ExpirationsTrackingFactory(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) : Function0<ExpirationsTracking> {
    override fun invoke(): ExpirationsTracking {
        return callbacks.getKoin().get(ExpirationsTracking::class, this.qualifier,
            this.parameters)
    }
}
