package com.renretix.fenix.organisms.bottomsheet

/**
 * Collects draggable anchor positions keyed by value.
 */
public class DraggableAnchorsConfig<T> {

    internal val anchors = mutableMapOf<T, Float>()

    /**
     * Sets the anchor position for [this] at [position].
     *
     * @param position The anchor position.
     */
    public infix fun T.at(position: Float) {
        // Setting the same key again replaces the earlier position.
        anchors[this] = position
    }
}
