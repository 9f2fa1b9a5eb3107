/*
 * Creates TrackRealStockShown for Koin and gives it the GroceriesDetailTrackingManager from the
 * scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.usecases.TrackRealStockShown
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackRealStockShownFactory : Function2<Scope, DefinitionParameters, TrackRealStockShown> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): TrackRealStockShown {
        // The saved-cart and toast tracking factories resolve this same manager type, so all three
        // use whatever that binding provides.
        return TrackRealStockShown(
            groceriesDetailTrackingManager = scope.get<GroceriesDetailTrackingManager>(parameters = null, qualifier = null)
        )
    }
}
