/*
 * Builds FoodWebViewViewModel as a Koin definition body, resolving its five constructor arguments
 * by type and ignoring passed parameters.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.viewmodels.FoodWebViewViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ViewModelFactory: Scope.(DefinitionParameters) -> FoodWebViewViewModel = {
    FoodWebViewViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
