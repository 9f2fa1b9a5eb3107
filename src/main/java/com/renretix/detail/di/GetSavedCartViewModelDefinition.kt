package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.GetSavedCartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetSavedCartViewModel from nine scope bindings matched by type. Named arguments keep the
 * mapping stable if the constructor's parameter order changes; parameters are ignored.
 */
internal object GetSavedCartViewModelDefinition : Function2<Scope, DefinitionParameters, GetSavedCartViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = GetSavedCartViewModel(
        restoreSavedCartUseCase = scope.get(),
        restoreSavedCartWithGroceriesCartUseCase = scope.get(),
        saveCartUseCase = scope.get(),
        removeLastSavedCartUseCase = scope.get(),
        getFwfFlagValueUseCase = scope.get(),
        shopCanRestoreCartUseCase = scope.get(),
        getLastCartGuidSavedUseCase = scope.get(),
        getCartEventsFlow = scope.get(),
        trackRealStockShownSavedCartUseCase = scope.get(),
    )
}
