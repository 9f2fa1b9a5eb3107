/*
 * Builds TrackRealStockShownSavedCart for Koin. It mirrors TrackRealStockShownFactory and takes
 * the same GroceriesDetailTrackingManager from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.usecases.TrackRealStockShownSavedCart
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackRealStockShownSavedCartFactory :
    Function2<Scope, DefinitionParameters, TrackRealStockShownSavedCart> {
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): TrackRealStockShownSavedCart {
        // Only the constructed class differs from TrackRealStockShownFactory, and the parameter
        // argument goes unused here as well.
        return TrackRealStockShownSavedCart(
            groceriesDetailTrackingManager = scope.get<GroceriesDetailTrackingManager>(parameters = null, qualifier = null)
        )
    }
}
