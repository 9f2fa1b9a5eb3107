/*
 * Creates an ImageLoader from the scope's Android context, with a new instance on every invocation
 * and the definition parameters left unread.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.utils.imageloader.ImageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageLoaderDefinition : (Scope, DefinitionParameters) -> ImageLoader {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageLoader =
        ImageLoader(
            scope.androidContext(),
        )
}
