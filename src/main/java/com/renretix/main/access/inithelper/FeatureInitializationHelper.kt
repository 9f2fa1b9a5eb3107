/*
 * Starts feature dependency initialization when asked.
 */
package com.renretix.main.access.inithelper

import com.renretix.initialization.AppInitializer
import com.renretix.main.access.initialization.dependencies.FeatureDependenciesInit
import om2.a_2

class FeatureInitializationHelper(
    private val featureDependency: a_2<FeatureDependenciesInit>
) {
    fun initFeaturesDependencies() {
        // Fetches the dependency at call time and hands it to a new AppInitializer on each call.
        AppInitializer().execute(featureDependency.get())
    }
}
