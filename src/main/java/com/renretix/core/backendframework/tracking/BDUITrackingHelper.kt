/*
 * Sends tracking events for component tracking nodes, both for loaded-component notifications with
 * the LOADED trigger and for direct calls with any trigger. Both paths filter through
 * trackWhenMatchingTrigger.
 */
package com.renretix.core.backendframework.tracking

import android.util.Log

import com.renretix.commons.util.functions.launchTask
import com.renretix.core.backendframework.entities.domain.TrackingNode
import com.renretix.core.backendframework.entities.dtos.TrackingTrigger
import com.renretix.core.backendframework.entities.mapping.LoadedComponentNotifier
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class BDUITrackingHelper(
    private val loadedComponentNotifier: LoadedComponentNotifier,
) {

    /**
     * The subscription starts on construction, so every instance runs its own listener.
     */
    init {
        observeLoadedComponents()
    }

    /**
     * Once catch logs an upstream error the flow completes, so components loaded after that are no
     * longer tracked.
     */
    private fun observeLoadedComponents(): Job = launchTask {
        loadedComponentNotifier.subscribe()
            .onEach {
                trackWhenMatchingTrigger(
                    items = it.tracking,
                    type = TrackingTrigger.LOADED
                )
            }
            .catch { Log.e("component-tracking", it.message ?: "empty error") }
            .collect()
    }

    private fun track(value: TrackingNode) = TrackingManager.createEvent(value.id).also {
        it.addProperties(value.properties)
    }.send()

    fun trackWhenMatchingTrigger(
        items: List<TrackingNode>?,
        type: TrackingTrigger,
    ) {
        // A null list sends nothing; nodes are matched one by one, so two LOADED nodes produce two
        // events.
        items?.forEach {
            if (it.trigger == type) {
                track(it)
            }
        }
    }
}
