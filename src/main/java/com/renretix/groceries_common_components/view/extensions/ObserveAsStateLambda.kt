/*
 * Turns an androidx Lifecycle into Compose state. observeAsState remembers a state that starts at
 * ON_ANY and passes ObserveAsStateLambda to a DisposableEffect keyed on the lifecycle. When the
 * effect runs, the lambda adds an observer that writes each event into that state. It returns a
 * disposable that removes the same observer, so leaving composition or switching lifecycles drops
 * the old registration.
 */
package com.renretix.groceries_common_components.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class ObserveAsStateLambda(private val lifecycle: Lifecycle, private val state: MutableState<Lifecycle.Event>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event -> onLifecycleEvent(state, event) }

        lifecycle.addObserver(observer)

        return LifecycleObserverDisposable(lifecycle, observer)
    }

    companion object {
        fun onLifecycleEvent(state: MutableState<Lifecycle.Event>, event: Lifecycle.Event) {
            state.value = event
        }
    }

    class LifecycleObserverDisposable(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) : DisposableEffectResult {
        override fun dispose() {
            lifecycle.removeObserver(observer)
        }
    }
}

/** The lifecycle's latest event as state, ON_ANY until the first one; the observer goes when the caller leaves composition. */
@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    // remember has no key, so if the receiver becomes a different lifecycle, the same state object
    // is reused rather than reset to ON_ANY.
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(this, effect = ObserveAsStateLambda(this, state))
    return state
}
