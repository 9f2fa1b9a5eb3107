/*
 * Builds a GetSavedCartViewModel for Koin by pulling each of its nine collaborators from the given
 * scope, with every lookup resolved by the type of its named constructor argument.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.GetSavedCartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSavedCartViewModelDefinition : Function2<Scope, DefinitionParameters, GetSavedCartViewModel> {
    /**
     * The definition parameters are never read, so values passed at injection time are ignored,
     * and a missing binding makes scope.get throw when the view model is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = GetSavedCartViewModel(
        restoreSavedCart = scope.get(),
        restoreSavedCartWithGroceriesCart = scope.get(),
        saveCart = scope.get(),
        removeLastSavedCart = scope.get(),
        getFwfFlagValue = scope.get(),
        shopCanRestoreCart = scope.get(),
        getLastCartGuidSaved = scope.get(),
        cartEventsFlow = scope.get(),
        trackRealStockShown = scope.get(),
    )
}
