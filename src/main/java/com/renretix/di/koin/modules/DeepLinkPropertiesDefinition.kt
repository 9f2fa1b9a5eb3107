/*
 * Binds DeepLinkProperties to DeepLinkPropertiesImpl; as a single in appModule, the first lookup
 * creates the instance and every later lookup returns that same object.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.properties.DeepLinkProperties
import com.renretix.deeplinks.models.DeepLinkPropertiesImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeepLinkPropertiesDefinition : (Scope, DefinitionParameters) -> DeepLinkProperties {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): DeepLinkProperties {
        return DeepLinkPropertiesImpl()
    }
}
