/*
 * Builds a DelayMessageRender for Koin; nothing is read from the scope or parameters, so each call
 * returns a new, independent instance.
 */
package com.renretix.home

import com.renretix.home.ui.component.renderer.DelayMessageRender
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [DelayMessageRender]
 */
internal object DelayMessageRenderDefinition : (Scope, DefinitionParameters) -> DelayMessageRender {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DelayMessageRender {
        return DelayMessageRender()
    }
}
