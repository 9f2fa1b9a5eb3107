/*
 * Serves as the cleanup result of a DisposableEffect: on disposal, it detaches the stored observer
 * from the stored lifecycle.
 */
package com.renretix.my_profile.commons.extensions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
): DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }

}
