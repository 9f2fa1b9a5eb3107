/*
 * Builds and refreshes a ZipUtilsImpl node that carries a fixed visibility threshold of 70 and the
 * caller's visibility callback. create hands both values to a new node, and update pushes them
 * onto an existing node. equals and hashCode cover the same two values, so elements holding the
 * same callback count as equal.
 */
package com.renretix.media_player.presentation

import q3.ModifierNodeElement

internal class OnVisibilityChangedModifierElement(
    private val onVisibilityChanged: (Boolean) -> Unit,
) : ModifierNodeElement<ZipUtilsImpl>() {

    private val visibilityThreshold: Int = 70

    override fun create(): ZipUtilsImpl = ZipUtilsImpl(
        visibilityThreshold = visibilityThreshold,
        onVisibilityChanged = onVisibilityChanged,
    )

    override fun update(node: ZipUtilsImpl) {
        node.updateOnVisibilityChanged(onVisibilityChanged)
        node.updateVisibilityThreshold(visibilityThreshold)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnVisibilityChangedModifierElement) return false

        // The callback's own equals decides this check, and for a lambda that means identity, so a
        // new lambda instance makes the elements unequal.
        if (onVisibilityChanged != other.onVisibilityChanged) return false
        if (visibilityThreshold != other.visibilityThreshold) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onVisibilityChanged.hashCode()
        result = 31 * result + visibilityThreshold.hashCode()
        return result
    }

    override fun toString(): String = "OnVisibilityChangedModifierElement(" +
        "onVisibilityChanged=$onVisibilityChanged, " +
        "visibilityThreshold=$visibilityThreshold" +
        ")"

}
