/*
 * Runs feature setup as a no-argument function: it first initializes feature modules with the
 * application, then, for debug or internal builds only, registers the deeplink handlers, modules
 * and executor entities with DeeplinkExecutorRegistry.
 */
package com.renretix.main.access.initialization.dependencies

import com.renretix.main.di.koin.PeyaDI
import deeplinkexecutor.DeeplinkExecutorRegistry

internal class FeatureDependenciesInitOnExecute(private val featureDependenciesInit: FeatureDependenciesInit) : Function0<Unit> {

    override fun invoke() {
        PeyaDI.initFeatureModules(featureDependenciesInit.application)
        // Deeplink executor entities are only collected for these builds
        if (featureDependenciesInit.appProperties.get().isDebugBuild() || featureDependenciesInit.appProperties.get().isInternalBuild()) {
                    // Other build types skip this registration entirely.
                    DeeplinkExecutorRegistry.Companion.init(
                        featureDependenciesInit.deepLinkHandlers,
                        featureDependenciesInit.deeplinkModulesByHilt,
                        featureDependenciesInit.listDeeplinkExecutorEntity,
                    )
        }

    }
}
