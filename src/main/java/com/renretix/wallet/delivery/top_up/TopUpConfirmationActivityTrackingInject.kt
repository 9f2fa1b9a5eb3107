/*
 * Defers resolution of TopUpTracking, reaching Koin through the getKoin extension on a
 * ComponentCallbacks, such as an Android component, instead of a PeyaKoinComponent.
 */
package com.renretix.wallet.delivery.top_up

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.wallet.domain.tracking.TopUpTracking
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpConfirmationActivityTrackingInject : Function0<Any> {
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * The lookup runs on every call with the stored qualifier and parameters, and its result comes
     * back typed as Any.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(
            TopUpTracking::class,
            this.qualifier,
            this.parameters
        )
    }
}
