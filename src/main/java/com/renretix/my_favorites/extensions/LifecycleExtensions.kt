package com.renretix.my_favorites.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleObserver

/**
 *  Adds [observer] to the current lifecycle owner's lifecycle and removes it
 *  when the effect leaves the composition.
 */
@Composable
fun ObserveLifecycleEvents(observer: LifecycleObserver) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner removes the observer from the old lifecycle before
    // adding it to the new one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
