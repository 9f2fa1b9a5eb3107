package com.renretix.alchemist.core.component

import com.renretix.alchemist.core.component.data.Component

/**
 * [BaseComponent] is a straightforward implementation of [UiComponent] that retrieves and stores
 * the associated [Component].
 *
 * @param C the type of component this class is associated with.
 *
 */
abstract class BaseComponent<C : Component> : UiComponent<C>() {
    /**
     * Stays null until renderer has run at least once.
     */
    var component: Component? = null

    /**
     * The model is passed to the parent first, and only then stored, so the parent's rendering
     * runs before it is recorded.
     */
    override fun renderer(model: C) {
        super.renderer(model)
        this.component = model
    }
}
