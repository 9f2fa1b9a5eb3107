/*
 * Decides per component key whether a Compose view is drawn from a ComponentGroup's controllers,
 * statuses and components, and finds the hosting AlchemistActivityBase and its component manager
 * through composition locals.
 */
package com.renretix.alchemist_one.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase

@Composable
fun HandleViews(
    key: String,
    response: ComponentGroup,
    composable: @Composable (controller: BaseController<ComponentDTO>?, component: ComponentDTO?) -> Unit
) {
    // A key without a controller is drawn at once with nulls; one with a controller also needs a
    // status entry, or nothing is drawn.
    response.controllers.containsKey(key).let { containsKey ->
        if (containsKey) {
            response.statuses.find { it.key == key }?.status?.let {
                val component = when (it) {
                    // FAILED and REMOVED draw nothing, nor does a key with no component of
                    // matching id.
                    Status.FAILED, Status.REMOVED -> null
                    Status.ADDED, Status.UPDATED, Status.RECREATED -> {
                        response.components.find { component -> component.id == key }
                    }
                }
                when (component) {
                    null -> Unit
                    else -> {
                        // Only ADDED runs the controller's execute before drawing, and it does so
                        // on each composition that still sees ADDED.
                        if (it == Status.ADDED) {
                            response.controllers[key]?.execute()
                        }
                        when {
                            it == Status.RECREATED || it == Status.ADDED || it == Status.UPDATED -> {
                                response.controllers[key]?.let { controller ->
                                    composable(controller, component)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        } else {
            composable(null, null)
        }
    }
}

@Composable
fun CompositionLocal<Any?>.currentActivity(): AlchemistActivityBase {
    // If this local holds no AlchemistActivityBase, LocalAlchemistOne is used, and that cast
    // throws when it holds none either.
    val compositionActivity = current as? AlchemistActivityBase
    return compositionActivity ?: LocalAlchemistOne.current as AlchemistActivityBase
}

@Composable
fun CompositionLocal<Any?>.currentManager() =
    currentActivity().getComponentManager()
