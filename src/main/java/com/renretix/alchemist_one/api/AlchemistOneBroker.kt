package com.renretix.alchemist_one.api

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComposableChild

/**
 * Builds a server-driven screen's components for drawing: each server component mapped through the screen's
 * [dictionary] (its type's content and renderer).
 */
class AlchemistOneBroker(private val dictionary: ComponentComposeDictionary) {
    fun buildChildren(components: List<ComponentResponse>): List<ComposableChild> = components.map(dictionary::map)

    /**
     * The screen's components with the lazy component [replaceId] replaced by the components it loaded (kept where
     * it stood); when none has that id they follow the others.
     */
    fun buildLazyChildren(
        replaceId: String,
        current: List<ComposableChild>,
        lazyComponents: List<ComponentResponse>,
    ): List<ComposableChild> {
        val loaded = buildChildren(lazyComponents)
        val index = current.indexOfFirst { it.id == replaceId }
        return if (index < 0) current + loaded else current.take(index) + loaded + current.drop(index + 1)
    }
}
