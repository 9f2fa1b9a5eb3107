/*
 * Supplies a ResourceWrapper on demand: each invocation of this function object resolves one from
 * the Koin container reached through the given ComponentCallbacks, using the stored qualifier and
 * parameters.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.common.resources.ResourceWrapper
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResourceWrapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ResourceWrapper {

    override fun invoke(): ResourceWrapper {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
