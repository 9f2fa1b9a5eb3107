package com.renretix.core.backendframework.ui.component

import com.renretix.core.backendframework.entities.domain.ComponentType

/**
 * Component States to notify a changes on any [ComponentState].
 *
 * This class holds a generic Component, the only thing that changes is the data that is being updated.
 */
abstract class ComponentState(val id: String, val type: ComponentType) {

    /**
     * Index position of the view.
     */
    var position = 0

    /**
     * Check if two [ComponentState] contains the same data
     *
     * @return the same data or not.
     */
    abstract fun areContentsTheSame(newItem: ComponentState): Boolean

}
