/*
 * Defers the lookup of a NavigationCommandI: each call to invoke asks the Koin container reached
 * through the given ComponentCallbacks, passing the optional qualifier and parameters provider, so
 * nothing is resolved at construction.
 */
package com.renretix.my_account.ui.common

import android.content.ComponentCallbacks
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = callbacks.getKoin().get<NavigationCommandI>(qualifier, parameters)
}
