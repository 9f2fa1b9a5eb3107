/*
 * Adapts a Koin lookup to a plain function. Each invoke asks the container reached from the given
 * ComponentCallbacks for a PPizzaPromoPresenter, passing the optional qualifier and parameters,
 * which the fragment leaves null.
 */
package com.renretix.pizzapizzapromos

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the presenter from the root Koin scope.
internal class PresenterInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PPizzaPromoPresenter> {
    override fun invoke(): PPizzaPromoPresenter = callbacks.getKoin().get(qualifier, parameters)
}
