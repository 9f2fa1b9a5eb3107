/*
 * Defers the lookup of ApplicationFlows: invoke asks the Koin container reached through the given
 * ComponentCallbacks on each call, with the optional qualifier and parameters provider. Lambda(0)
 * declares the zero arity that Function0 needs.
 */
package com.renretix.my_account.ui.common

import android.content.ComponentCallbacks
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.di.ext.getKoin
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseFragmentApplicationFlowsInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = callbacks.getKoin().get<ApplicationFlows>(qualifier, parameters)
}
