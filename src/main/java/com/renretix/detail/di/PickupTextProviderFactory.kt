/*
 * Koin factory function that builds a PickupTextProviderImpl backed by the Android context
 * registered with Koin.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.PickupTextProvider
import com.renretix.detail.businesslogic.repository.impl.PickupTextProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PickupTextProviderFactory : (Scope, DefinitionParameters) -> PickupTextProvider {
    override fun invoke(scope: Scope, it: DefinitionParameters): PickupTextProvider {
        // androidContext() needs the Koin application to have been started with an Android
        // context, or this call fails.
        return PickupTextProviderImpl(context = scope.androidContext())
    }
}
