package com.renretix.home_bdui.di

import com.renretix.home_bdui.view.fragments.PartnerDeepLinkResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the resolver through PartnerDeepLinkResolverFactory. It is registered
 * as a factory, so each lookup creates a new one.
 */
object PartnerDeepLinkResolverDefinition : Function2<Scope, DefinitionParameters, PartnerDeepLinkResolver> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PartnerDeepLinkResolver = PartnerDeepLinkResolverFactory(scope, parameters)
}
