/*
 * Lets mapping code publish each loaded component and lets other code subscribe to the stream of
 * them.
 */
package com.renretix.core.backendframework.entities.mapping

import com.renretix.core.backendframework.entities.domain.Component
import kotlinx.coroutines.flow.Flow

interface LoadedComponentNotifier {

    suspend fun subscribe(): Flow<Component>

    suspend fun tryNotify(component: Component)
}
