/*
 * Attaches impression tracking to a Compose element. trackImpression chains an ImpressionModifier,
 * which creates an ImpressionNode holding the key and callback. On recomposition, the existing
 * node is reused with updated values rather than replaced.
 */
package com.renretix.impressions

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class ImpressionModifier(
    private val key: Any,
    private val onImpression: () -> Unit,
) : ModifierNodeElement<ImpressionNode>() {
    override fun create(): ImpressionNode = ImpressionNode(
        key = key,
        onImpression = onImpression,
    )

    /**
     * Compose calls this only when the new element is not equal to the previous one.
     */
    override fun update(node: ImpressionNode): Unit {
        node.key = key
        node.onImpression = onImpression
    }

    /**
     * Equality and hashCode use the same two fields, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpressionModifier) return false

        if (key != other.key) return false
        if (onImpression != other.onImpression) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + onImpression.hashCode()
        return result
    }

    override fun toString(): String = "ImpressionModifier(key=$key, onImpression=$onImpression)"
}

/**
 * Reports [onImpression] once when this element has been seen (see [ImpressionTracker]); [key]
 * tells elements apart.
 */
fun Modifier.trackImpression(key: Any, onImpression: () -> Unit): Modifier =
    this then ImpressionModifier(key, onImpression)
