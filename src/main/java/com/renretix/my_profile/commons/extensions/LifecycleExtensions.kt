/*
 * Ties a lifecycle observer to the lifecycle owner of the current composition and detaches it when
 * the effect is disposed.
 */
package com.renretix.my_profile.commons.extensions

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

@SuppressLint("ComposableNaming")
@Composable
fun ObserveLifecycleEvents(observer: LifecycleEventObserver) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Only lifecycle is a key, so a new owner re-registers, but a different observer passed later
    // is ignored.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycle, observer)
    }
}
