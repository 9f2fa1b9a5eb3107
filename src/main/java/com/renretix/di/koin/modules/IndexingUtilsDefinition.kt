/*
 * Creates an IndexingUtils from the scope's Android context, with a new instance on every
 * invocation and the definition parameters left unread.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.utils.IndexingUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IndexingUtilsDefinition : (Scope, DefinitionParameters) -> IndexingUtils {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IndexingUtils =
        IndexingUtils(
            scope.androidContext(),
        )
}
