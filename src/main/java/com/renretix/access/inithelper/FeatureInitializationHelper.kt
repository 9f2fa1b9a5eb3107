/*
 * Runs feature dependency setup synchronously through Initializer, then fires an optional
 * callback.
 */
package com.renretix.access.inithelper

import com.renretix.access.initialization.dependencies.FeatureDependenciesInit
import com.renretix.initialization.Initializer
import javax.inject.Inject

class FeatureInitializationHelper @Inject constructor(
    private val featureDependency: FeatureDependenciesInit
) {

    fun initFeaturesDependenciesIfNeeded(callback: (() -> Unit)? = null) {
        Initializer.initSynchronously {
            requires(featureDependency)
            // The callback runs only after requires(featureDependency) returns, inside the same
            // synchronous block.
            callback?.invoke()
        }
    }
}
