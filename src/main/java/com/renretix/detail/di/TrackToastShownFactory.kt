/*
 * Provides TrackToastShown to Koin, wired to the GroceriesDetailTrackingManager held by the
 * calling scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.usecases.TrackToastShown
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackToastShownFactory : Function2<Scope, DefinitionParameters, TrackToastShown> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): TrackToastShown {
        // Each invoke constructs a fresh TrackToastShown and never reads the DefinitionParameters
        // argument.
        return TrackToastShown(
            groceriesDetailTrackingManager = scope.get<GroceriesDetailTrackingManager>(parameters = null, qualifier = null)
        )
    }
}
