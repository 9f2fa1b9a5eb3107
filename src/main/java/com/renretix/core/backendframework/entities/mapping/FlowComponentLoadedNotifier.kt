/*
 * Broadcasts mapped components through one shared flow: subscribe returns its read-only view, and
 * tryNotify emits into it and then logs.
 */
package com.renretix.core.backendframework.entities.mapping

import android.util.Log
import com.renretix.core.backendframework.entities.domain.Component
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FlowComponentLoadedNotifier : LoadedComponentNotifier {

    private val mutableLoadedComponentFlow = MutableSharedFlow<Component>()
    private val loadedComponentFlow: SharedFlow<Component> = mutableLoadedComponentFlow
    override suspend fun subscribe(): Flow<Component> = loadedComponentFlow

    override suspend fun tryNotify(component: Component) {
        // With no replay or buffer, emit waits until every current collector has the value, and
        // with no collectors the value is dropped.
        val result = mutableLoadedComponentFlow.emit(component)
        Log.i("component-tracking", "emit result:$result")
    }
}
