/*
 * Wraps a Koin lookup in a function object, so a NavigationCommandI is resolved from the container
 * reachable through the given component callbacks each time it is invoked, with the stored
 * qualifier and parameters.
 */
package com.renretix.shoplist.ui.onboarding

import android.content.ComponentCallbacks
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NavigationCommandProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any {
    override operator fun invoke(): Any = callbacks.getKoin().get(NavigationCommandI::class, qualifier, parameters)
}
