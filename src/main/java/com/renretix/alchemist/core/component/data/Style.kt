package com.renretix.alchemist.core.component.data

/**
 * Interface that defines the style properties that can be applied to a component.
 * Different implementations can define different properties to be rendered.
 *
 * @property [weight] Defines the weight of the component.
 *
 */
interface Style {
    /**
     * Weight applied to the component, as described in the class comment.
     */
    val weight: Float
}
