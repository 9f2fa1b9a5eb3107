/*
 * Supplies an ImageUrlProvider by asking Koin, reached through the given ComponentCallbacks, each
 * time this factory is invoked.
 */
package com.renretix.checkout.cardform

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ImageUrlProviderFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> ImageUrlProvider by {
    /**
     * The stored qualifier and parameter definition are passed through unchanged, and either may
     * be null.
     */
    callbacks.getKoin().get(
        ImageUrlProvider::class,
        qualifier,
        function
    )
}
