/*
 * Supplies a ShopStatusHelper built only from the Android Application.
 */
package com.renretix.detail.di

import com.renretix.detail.views.component.shopstatus.ShopStatusHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopStatusHelperFactory : Function2<Scope, DefinitionParameters, ShopStatusHelper> {
    /**
     * The parameters go unused. androidApplication() fails unless Koin was started with an Android
     * context.
     */
    override fun invoke(scope: Scope, defRef: DefinitionParameters): ShopStatusHelper = ShopStatusHelper(
        scope.androidApplication()
    )
}
