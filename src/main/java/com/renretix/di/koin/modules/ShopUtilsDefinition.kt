/*
 * Creates a ShopUtils around the Android Application held by the Koin scope, with a new instance
 * on every invocation and the parameters unused.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidApplication
import com.renretix.utils.ShopUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopUtilsDefinition : (Scope, DefinitionParameters) -> ShopUtils {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopUtils =
        ShopUtils(
            application = scope.androidApplication(),
        )
}
