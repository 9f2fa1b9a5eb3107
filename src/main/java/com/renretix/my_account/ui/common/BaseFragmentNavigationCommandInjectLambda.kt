/*
 * Resolves a NavigationCommandI from Koin through the given ComponentCallbacks only when invoked,
 * not when built. It uses the optional qualifier and the lazily supplied parameters, and returns
 * the result typed as Any.
 */
package com.renretix.my_account.ui.common

import android.content.ComponentCallbacks
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseFragmentNavigationCommandInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = callbacks.getKoin().get<NavigationCommandI>(qualifier, parameters)
}
