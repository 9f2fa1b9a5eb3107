/*
 * Creates a new EventTracker for Koin each time it is invoked, and the tracker takes no
 * constructor arguments.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.view.fragments.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventTrackerFactory : (Scope, DefinitionParameters) -> EventTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventTracker = EventTracker()
}
