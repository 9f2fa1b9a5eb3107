/*
 * Supplies the container with an EventTracker made by its no-argument constructor, ignoring the
 * scope and any parameters.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.view.fragments.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EventTrackerDefinition : Function2<Scope, DefinitionParameters, EventTracker> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EventTracker = EventTracker(
        )
}
