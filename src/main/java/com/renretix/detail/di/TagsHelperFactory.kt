/*
 * Builds the views-layer TagsHelper implementation, whose only dependency is an FwfExecutor
 * resolved from the Koin scope.
 */
package com.renretix.detail.di

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.detail.views.helpers.TagsHelperImpl
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Definition for a single (shared) TagsHelper instance.
internal object TagsHelperFactory : Function2<Scope, DefinitionParameters, TagsHelper> {
    /**
     * Definition parameters are ignored, so the result depends only on what the scope returns for
     * FwfExecutor.
     */
    override fun invoke(scope: Scope, defRef: DefinitionParameters): TagsHelper = TagsHelperImpl(
        scope.get<FwfExecutor>()
    )
}
