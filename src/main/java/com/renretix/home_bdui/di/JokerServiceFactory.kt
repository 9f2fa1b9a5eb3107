/*
 * Provides JokerService as a JokerServiceDefault constructed with ShouldShowJokerService and
 * JokerOffersService from the joker entry_point package.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.joker.JokerService
import com.renretix.home_bdui.services.joker.JokerServiceDefault
import com.renretix.joker.entry_point.JokerOffersService
import com.renretix.joker.entry_point.ShouldShowJokerService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JokerServiceFactory : (Scope, DefinitionParameters) -> JokerService {

    /**
     * Both dependencies are resolved from the calling scope and passed in constructor order, with
     * ShouldShowJokerService first.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JokerService =
        JokerServiceDefault(scope.get<ShouldShowJokerService>(), scope.get<JokerOffersService>())
}
