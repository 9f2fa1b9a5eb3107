package com.renretix.cart_x.services.providers

import com.renretix.alchemist_one.api.data.dto.ComponentResponse

/** Puts lazily loaded components in the place of the placeholder they were loaded for. */
class AlchemistComponentsProvider {

    /**
     * The [children] with the component [componentId] (at any depth) replaced by [lazyChildren];
     * unchanged when no component has that id.
     */
    fun mergeLazyComponents(
        componentId: String,
        children: List<ComponentResponse>,
        lazyChildren: List<ComponentResponse>,
    ): List<ComponentResponse> = children.flatMap { child ->
        when {
            child.id == componentId -> lazyChildren
            child.children != null -> listOf(child.copy(children = mergeLazyComponents(componentId, child.children, lazyChildren)))
            else -> listOf(child)
        }
    }
}
