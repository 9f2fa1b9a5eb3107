/*
 * Passes each value of a flow to the given collector from a composable, collecting only while the
 * surrounding lifecycle is at least STARTED and resuming when it restarts.
 */
package com.renretix.food_home.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Composable
fun <T> Flow<T>.CollectEvents(
    collector: FlowCollector<T>
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val backDropEventsFlow = this

    // Keyed on Unit, so the flow and collector captured at first composition are kept; later
    // arguments are ignored.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            backDropEventsFlow.collect(collector)
        }
    }
}
