/*
 * Implements DependenciesNotifier by running the base callback at once and sending feature
 * requests through FeatureInitializationHelper.
 */
package com.renretix.access.inithelper

import com.renretix.commons.di.DependenciesNotifier
import javax.inject.Inject

class DependenciesNotifierImpl @Inject constructor(
    private val featureInitializationHelper: FeatureInitializationHelper,
) : DependenciesNotifier {
    override fun initBaseDependencies(callback: (() -> Unit)?) {
        // No base setup happens here, and a null callback makes this call do nothing.
        callback?.invoke()
    }
    override fun initFeatureDependencies(callback: (() -> Unit)?) {
        featureInitializationHelper.initFeaturesDependenciesIfNeeded(callback)
    }
}
