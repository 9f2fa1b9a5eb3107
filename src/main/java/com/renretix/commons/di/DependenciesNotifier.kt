package com.renretix.commons.di

/**
 * Lets code started by the system (receivers, push services) wait until the app's base and
 * feature dependencies are initialised.
 */
interface DependenciesNotifier {
    fun initBaseDependencies(callback: (() -> Unit)?)

    fun initFeatureDependencies(callback: (() -> Unit)?)

    /**
     * Runs [block] once the base and then the feature dependencies are initialised.
     */
    fun dispatch(block: () -> Unit) = initBaseDependencies { initFeatureDependencies(block) }
}
