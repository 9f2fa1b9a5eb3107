/*
 * Collects a flow from a composable only while the host lifecycle is at least STARTED, passing
 * each value to the collector.
 */
package com.renretix.food_discovery.presentation.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Composable
fun <T> Flow<T>.CollectEvents(collector: FlowCollector<T>) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so a later collector or lifecycle owner is not picked up.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(collector)
        }
    }
}
