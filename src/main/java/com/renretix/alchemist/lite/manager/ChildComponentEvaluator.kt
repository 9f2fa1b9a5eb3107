package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component

/**
 * This class evaluates if a component has different children than a fetched data
 * */
interface ChildComponentEvaluator {

    /**
     * True when both components have matching child ids, recursively, at every level.
     */
    fun evaluateSameChildren(currentComponent: Component, backEndComponent: Component): Boolean

    /**
     * Re-renders the current UI component with the fetched data.
     */
    fun updateChildren(
        currentUIComponent: BaseComponent<Component>,
        backEndComponent: Component
    )

}
